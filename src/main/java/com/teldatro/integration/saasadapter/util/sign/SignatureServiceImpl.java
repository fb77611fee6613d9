/*
 * Computes and checks signs as the lowercase hex SHA-256 of the parameters, sorted by key and
 * joined as key=value pairs with &, with the secret appended. sign serves outgoing calls and the
 * controller's check; verifyCallback serves inbound callbacks.
 */
package com.teldatro.integration.saasadapter.util.sign;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import com.teldatro.integration.saasadapter.config.ThirdPartyProperties;

import org.springframework.stereotype.Service;

/**
 * The platform checks a sign by the same rule, so both sides must agree on it to the byte.
 */
@Service
public class SignatureServiceImpl implements SignatureService {

    private final ThirdPartyProperties properties;

    public SignatureServiceImpl(ThirdPartyProperties properties) {
        this.properties = properties;
    }

    @Override
    public String sign(Map<String, String> params, String appSecret) {
        // TreeMap sorts keys by case-sensitive String order, so uppercase keys come before
        // lowercase ones; a null value is rendered as the text "null".
        String joined = new TreeMap<>(params).entrySet().stream()
            .map(entry -> entry.getKey() + "=" + entry.getValue())
            .collect(Collectors.joining("&"));
        return digest(joined + appSecret);
    }

    @Override
    public boolean verifyCallback(String appKey, String timestamp, String nonce, String body, String signatureHeader) {
        // Map.of throws NullPointerException if any of the four values is null, for instance a
        // callback that carries no nonce.
        Map<String, String> params = Map.of("appKey", appKey, "timestamp", timestamp, "nonce", nonce, "body", body);
        return sign(params, properties.getAppSecret()).equals(signatureHeader);
    }

    @Override
    public String digest(String input) {
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            // HexFormat.of() yields lowercase hex, 64 characters for the 32-byte digest, so a
            // caller's sign must match in case as well.
            return HexFormat.of().formatHex(sha256.digest(input.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this only wraps a checked exception.
            throw new IllegalStateException(e);
        }
    }
}

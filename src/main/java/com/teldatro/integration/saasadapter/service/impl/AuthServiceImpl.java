/*
 * Obtains an access token by posting to the platform's /auth/token with appKey, timestamp and sign
 * as query parameters and an empty body.
 */
package com.teldatro.integration.saasadapter.service.impl;

import java.util.HashMap;
import java.util.Map;

import com.teldatro.integration.saasadapter.config.ThirdPartyProperties;
import com.teldatro.integration.saasadapter.domain.dto.AuthTokenResponse;
import com.teldatro.integration.saasadapter.service.AuthService;
import com.teldatro.integration.saasadapter.util.sign.SignatureService;

import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class AuthServiceImpl implements AuthService {

    private final ThirdPartyProperties properties;
    private final SignatureService signatureService;
    private final RestTemplate restTemplate;

    public AuthServiceImpl(ThirdPartyProperties properties, SignatureService signatureService,
                           RestTemplate restTemplate) {
        this.properties = properties;
        this.signatureService = signatureService;
        this.restTemplate = restTemplate;
    }

    @Override
    public AuthTokenResponse fetchAccessToken() {
        // A HashMap is enough because the signer sorts the keys itself; sign is added only after
        // signing, so it is never part of its own hash.
        Map<String, String> params = new HashMap<>();
        params.put("appKey", properties.getAppKey());
        // Current epoch milliseconds, so each token request carries a different sign.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", signatureService.sign(params, properties.getAppSecret()));
        // RestTemplate fills {appKey}, {timestamp} and {sign} from the map and encodes them into
        // the URL, then maps the platform's reply body onto AuthTokenResponse.
        return restTemplate.postForObject(properties.getBaseUrl()
            + "/auth/token?appKey={appKey}&timestamp={timestamp}&sign={sign}", null, AuthTokenResponse.class, params);
    }
}

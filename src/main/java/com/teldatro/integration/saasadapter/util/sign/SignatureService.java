/*
 * Contract for signing parameters with an app secret, verifying signed callbacks and hashing
 * input.
 */
package com.teldatro.integration.saasadapter.util.sign;

import java.util.Map;

public interface SignatureService {

    String sign(Map<String, String> params, String appSecret);

    boolean verifyCallback(String appKey, String timestamp, String nonce, String body, String signatureHeader);

    String digest(String input);
}

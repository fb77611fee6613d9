/*
 * Checks and acknowledges inbound platform callbacks, answering a bad signature with a failed
 * acknowledgement instead of an exception.
 */
package com.teldatro.integration.saasadapter.service.impl;

import com.teldatro.integration.saasadapter.config.ThirdPartyProperties;
import com.teldatro.integration.saasadapter.domain.dto.CallbackAckResponse;
import com.teldatro.integration.saasadapter.service.CallbackService;
import com.teldatro.integration.saasadapter.util.sign.LogSanitizer;
import com.teldatro.integration.saasadapter.util.sign.SignatureService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CallbackServiceImpl implements CallbackService {

    private static final Logger log = LoggerFactory.getLogger(CallbackServiceImpl.class);

    private final ThirdPartyProperties properties;
    private final SignatureService signatureService;

    public CallbackServiceImpl(ThirdPartyProperties properties, SignatureService signatureService) {
        this.properties = properties;
        this.signatureService = signatureService;
    }

    @Override
    public CallbackAckResponse handleEvent(String eventType, String sign, String timestamp, String nonce,
                                           String bizCharset, String requestBody) {
        CallbackAckResponse response = new CallbackAckResponse();
        // With the flag off, && short-circuits, verifyCallback is never called and every callback
        // is accepted. The signature covers appKey, timestamp, nonce and the raw body, so changing
        // only the nonce, as the test does with n2, fails the check.
        if (properties.isCallbackSignEnabled()
            && !signatureService.verifyCallback(properties.getAppKey(), timestamp, nonce, requestBody, sign)) {
            // success keeps its default of false on this path.
            response.setMessage("invalid signature");
            return response;
        }
        // Logged only once verification has passed, and the body goes through
        // LogSanitizer.maskPayload before it is logged.
        log.info("Callback event {} ({}): {}", eventType, bizCharset, LogSanitizer.maskPayload(requestBody));
        response.setSuccess(true);
        response.setMessage("ok");
        return response;
    }
}

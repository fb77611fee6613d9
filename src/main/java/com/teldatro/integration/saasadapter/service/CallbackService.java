/*
 * Contract for handling one callback event, which takes the event type, signing fields (sign,
 * timestamp, nonce), a charset and the raw body string, and returns an acknowledgement.
 */
package com.teldatro.integration.saasadapter.service;

import com.teldatro.integration.saasadapter.domain.dto.CallbackAckResponse;

public interface CallbackService {

    CallbackAckResponse handleEvent(
            String eventType,
            String sign,
            String timestamp,
            String nonce,
            String bizCharset,
            String requestBody
    );
}

/*
 * Callback acknowledgement: success false with message "invalid signature" on a bad signature,
 * otherwise true with "ok".
 */
package com.teldatro.integration.saasadapter.domain.dto;

public class CallbackAckResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

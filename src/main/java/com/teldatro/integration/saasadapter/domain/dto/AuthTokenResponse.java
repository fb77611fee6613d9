/*
 * Carries the access token and its lifetime as parsed from the platform's /auth/token reply,
 * returned unchanged to the adapter's caller.
 */
package com.teldatro.integration.saasadapter.domain.dto;

public class AuthTokenResponse {

    private String accessToken;
    private long expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }
}

/*
 * Holds the settings bound from keys under the third-party prefix, such as third-party.base-url
 * and third-party.app-secret, with relaxed binding mapping those kebab-case keys onto these
 * fields. The services read them on every call: the base URL and app key build outgoing requests,
 * the secret keys every signature, and the two flags steer the health output and the callback
 * check.
 */
package com.teldatro.integration.saasadapter.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "third-party")
public class ThirdPartyProperties {

    private String baseUrl;
    private String appKey;
    /**
     * Only ever appended to the string the signer hashes; none of the request parameters built
     * here contain it.
     */
    private String appSecret;
    /**
     * Sent as the partnerId query parameter on each forwarded SaaS call, and 0 when left unset.
     */
    private long partnerId;
    private boolean mockEnabled;
    /**
     * When false, CallbackServiceImpl accepts callbacks without checking their signature.
     */
    private boolean callbackSignEnabled;
    private long connectTimeoutMillis;
    private long readTimeoutMillis;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public long getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(long partnerId) {
        this.partnerId = partnerId;
    }

    public boolean isMockEnabled() {
        return mockEnabled;
    }

    public void setMockEnabled(boolean mockEnabled) {
        this.mockEnabled = mockEnabled;
    }

    public boolean isCallbackSignEnabled() {
        return callbackSignEnabled;
    }

    public void setCallbackSignEnabled(boolean callbackSignEnabled) {
        this.callbackSignEnabled = callbackSignEnabled;
    }

    public long getConnectTimeoutMillis() {
        return connectTimeoutMillis;
    }

    public void setConnectTimeoutMillis(long connectTimeoutMillis) {
        this.connectTimeoutMillis = connectTimeoutMillis;
    }

    public long getReadTimeoutMillis() {
        return readTimeoutMillis;
    }

    public void setReadTimeoutMillis(long readTimeoutMillis) {
        this.readTimeoutMillis = readTimeoutMillis;
    }
}

/*
 * Holds the health check result: a status string plus five flags that report whether settings are
 * present and whether the mock and callback signing modes are on. The fields are plain bean
 * properties, so they bind through the getter and setter names.
 */
package com.teldatro.integration.saasadapter.domain.dto;

public class HealthResponse {

    /**
     * Left null when the response carries no status.
     */
    private String status;
    /**
     * The boolean flags default to false, so a flag that is missing reads the same as one reported
     * as false.
     */
    private boolean baseUrlConfigured;
    private boolean appKeyConfigured;
    private boolean appSecretConfigured;
    private boolean mockEnabled;
    private boolean callbackSignEnabled;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isBaseUrlConfigured() {
        return baseUrlConfigured;
    }

    public void setBaseUrlConfigured(boolean baseUrlConfigured) {
        this.baseUrlConfigured = baseUrlConfigured;
    }

    public boolean isAppKeyConfigured() {
        return appKeyConfigured;
    }

    public void setAppKeyConfigured(boolean appKeyConfigured) {
        this.appKeyConfigured = appKeyConfigured;
    }

    public boolean isAppSecretConfigured() {
        return appSecretConfigured;
    }

    public void setAppSecretConfigured(boolean appSecretConfigured) {
        this.appSecretConfigured = appSecretConfigured;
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
}

/*
 * Reports liveness and which third-party settings are present without calling the platform. status
 * is always UP, and each configured flag is true only for a non-blank value, because hasText
 * rejects null, empty and whitespace-only strings; the secret's presence is shown without its
 * value.
 */
package com.teldatro.integration.saasadapter.service.impl;

import com.teldatro.integration.saasadapter.config.ThirdPartyProperties;
import com.teldatro.integration.saasadapter.domain.dto.HealthResponse;
import com.teldatro.integration.saasadapter.service.HealthService;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class HealthServiceImpl implements HealthService {

    private final ThirdPartyProperties properties;

    public HealthServiceImpl(ThirdPartyProperties properties) {
        this.properties = properties;
    }

    @Override
    public HealthResponse check() {
        HealthResponse response = new HealthResponse();
        response.setStatus("UP");
        response.setBaseUrlConfigured(StringUtils.hasText(properties.getBaseUrl()));
        response.setAppKeyConfigured(StringUtils.hasText(properties.getAppKey()));
        response.setAppSecretConfigured(StringUtils.hasText(properties.getAppSecret()));
        response.setMockEnabled(properties.isMockEnabled());
        response.setCallbackSignEnabled(properties.isCallbackSignEnabled());
        return response;
    }
}

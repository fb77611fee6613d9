/*
 * Builds the shared RestTemplate bean with connect and read timeouts bound from
 * ThirdPartyProperties, which this class also registers for configuration binding.
 */
package com.teldatro.integration.saasadapter.config;

import java.time.Duration;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

@Configuration
@EnableConfigurationProperties(ThirdPartyProperties.class)
public class AdapterConfiguration {

    @Bean
    public RestTemplate restTemplate(RestTemplateBuilder restTemplateBuilder, ThirdPartyProperties properties) {
        // Both settings are read as milliseconds and wrapped in Duration before the template is
        // built.
        return restTemplateBuilder
            .setConnectTimeout(Duration.ofMillis(properties.getConnectTimeoutMillis()))
            .setReadTimeout(Duration.ofMillis(properties.getReadTimeoutMillis()))
            .build();
    }
}

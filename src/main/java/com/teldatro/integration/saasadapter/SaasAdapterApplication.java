/*
 * Starts the Spring Boot application, whose component scanning and auto-configuration pick up the
 * controller, services and signer in sub-packages.
 */
package com.teldatro.integration.saasadapter;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class SaasAdapterApplication {

    public static void main(String[] args) {
        SpringApplication.run(SaasAdapterApplication.class, args);
    }
}

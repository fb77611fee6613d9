/*
 * Contract for a check that takes no arguments and returns a HealthResponse.
 */
package com.teldatro.integration.saasadapter.service;

import com.teldatro.integration.saasadapter.domain.dto.HealthResponse;

public interface HealthService {

    HealthResponse check();
}

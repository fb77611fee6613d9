/*
 * Contract that turns an EnterpriseOpenRequest into an EnterpriseOpenResponse, given a numeric
 * partner id and a trace id string.
 */
package com.teldatro.integration.saasadapter.service;

import com.teldatro.integration.saasadapter.domain.dto.saas.EnterpriseOpenRequest;
import com.teldatro.integration.saasadapter.domain.dto.saas.EnterpriseOpenResponse;

public interface EnterpriseOpenService {

    EnterpriseOpenResponse handle(long partnerId, String traceId, EnterpriseOpenRequest request);
}

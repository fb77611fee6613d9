/*
 * Contract that turns an EnterpriseStatusRequest into an EnterpriseStatusResponse, given a numeric
 * partner id and a trace id string.
 */
package com.teldatro.integration.saasadapter.service;

import com.teldatro.integration.saasadapter.domain.dto.saas.EnterpriseStatusRequest;
import com.teldatro.integration.saasadapter.domain.dto.saas.EnterpriseStatusResponse;

public interface EnterpriseStatusService {

    EnterpriseStatusResponse handle(long partnerId, String traceId, EnterpriseStatusRequest request);
}

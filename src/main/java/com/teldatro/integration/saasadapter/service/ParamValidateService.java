/*
 * Contract that turns a ParamValidateRequest into a ParamValidateResponse, given a numeric partner
 * id and a trace id string.
 */
package com.teldatro.integration.saasadapter.service;

import com.teldatro.integration.saasadapter.domain.dto.saas.ParamValidateRequest;
import com.teldatro.integration.saasadapter.domain.dto.saas.ParamValidateResponse;

public interface ParamValidateService {

    ParamValidateResponse handle(long partnerId, String traceId, ParamValidateRequest request);
}

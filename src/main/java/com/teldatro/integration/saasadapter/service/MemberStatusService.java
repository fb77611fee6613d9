/*
 * Contract that turns a MemberStatusRequest into a MemberStatusResponse, given a numeric partner
 * id and a trace id string.
 */
package com.teldatro.integration.saasadapter.service;

import com.teldatro.integration.saasadapter.domain.dto.saas.MemberStatusRequest;
import com.teldatro.integration.saasadapter.domain.dto.saas.MemberStatusResponse;

public interface MemberStatusService {

    MemberStatusResponse handle(long partnerId, String traceId, MemberStatusRequest request);
}

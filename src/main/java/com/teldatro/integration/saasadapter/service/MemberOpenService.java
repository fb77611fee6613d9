/*
 * Contract that turns a MemberOpenRequest into a MemberOpenResponse, given a numeric partner id
 * and a trace id string.
 */
package com.teldatro.integration.saasadapter.service;

import com.teldatro.integration.saasadapter.domain.dto.saas.MemberOpenRequest;
import com.teldatro.integration.saasadapter.domain.dto.saas.MemberOpenResponse;

public interface MemberOpenService {

    MemberOpenResponse handle(long partnerId, String traceId, MemberOpenRequest request);
}

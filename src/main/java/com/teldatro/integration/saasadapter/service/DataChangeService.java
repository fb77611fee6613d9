/*
 * Contract that turns a DataChangeRequest into a DataChangeResponse, given a numeric partner id
 * and a trace id string.
 */
package com.teldatro.integration.saasadapter.service;

import com.teldatro.integration.saasadapter.domain.dto.saas.DataChangeRequest;
import com.teldatro.integration.saasadapter.domain.dto.saas.DataChangeResponse;

public interface DataChangeService {

    DataChangeResponse handle(long partnerId, String traceId, DataChangeRequest request);
}

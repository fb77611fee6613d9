/*
 * Reply of the SaaS3001 forward, with SaasResponse's result and message only.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

public class DataChangeResponse extends SaasResponse {
}

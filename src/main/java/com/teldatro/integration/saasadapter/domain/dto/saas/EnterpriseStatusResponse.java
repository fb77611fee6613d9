/*
 * Reply of SaaS0002; a distinct type so forward deserialises into it.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

public class EnterpriseStatusResponse extends SaasResponse {
}

/*
 * Reply of SaaS0001; a distinct type so forward deserialises into it.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

public class EnterpriseOpenResponse extends SaasResponse {
}

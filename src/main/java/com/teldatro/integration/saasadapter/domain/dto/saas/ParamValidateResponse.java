/*
 * Reply of SaaS0005; a distinct type so forward deserialises into it.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

public class ParamValidateResponse extends SaasResponse {
}

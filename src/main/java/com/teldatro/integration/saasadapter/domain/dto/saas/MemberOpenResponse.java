/*
 * Reply of SaaS0003; a distinct type so forward deserialises into it.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

public class MemberOpenResponse extends SaasResponse {
}

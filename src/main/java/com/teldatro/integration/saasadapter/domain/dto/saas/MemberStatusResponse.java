/*
 * Reply of SaaS0004; a distinct type so forward deserialises into it.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

public class MemberStatusResponse extends SaasResponse {
}

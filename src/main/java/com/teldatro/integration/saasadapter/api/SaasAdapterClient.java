/*
 * Declares the HTTP calls made to the adapter service; Spring Cloud OpenFeign builds the
 * implementation at runtime, so each method maps to one request and its return value is the
 * decoded response body. Two calls take no input, one forwards an event with its headers, and the
 * six SaaS calls share one shape: a long timestamp and a sign string sent as query parameters,
 * with a request object sent as the body. Nothing here computes the sign or timestamp, so callers
 * must supply both on every SaaS call.
 */
package com.teldatro.integration.saasadapter.api;

import com.teldatro.integration.saasadapter.domain.dto.AuthTokenResponse;
import com.teldatro.integration.saasadapter.domain.dto.CallbackAckResponse;
import com.teldatro.integration.saasadapter.domain.dto.HealthResponse;
import com.teldatro.integration.saasadapter.domain.dto.saas.DataChangeRequest;
import com.teldatro.integration.saasadapter.domain.dto.saas.DataChangeResponse;
import com.teldatro.integration.saasadapter.domain.dto.saas.EnterpriseOpenRequest;
import com.teldatro.integration.saasadapter.domain.dto.saas.EnterpriseOpenResponse;
import com.teldatro.integration.saasadapter.domain.dto.saas.EnterpriseStatusRequest;
import com.teldatro.integration.saasadapter.domain.dto.saas.EnterpriseStatusResponse;
import com.teldatro.integration.saasadapter.domain.dto.saas.MemberOpenRequest;
import com.teldatro.integration.saasadapter.domain.dto.saas.MemberOpenResponse;
import com.teldatro.integration.saasadapter.domain.dto.saas.MemberStatusRequest;
import com.teldatro.integration.saasadapter.domain.dto.saas.MemberStatusResponse;
import com.teldatro.integration.saasadapter.domain.dto.saas.ParamValidateRequest;
import com.teldatro.integration.saasadapter.domain.dto.saas.ParamValidateResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Feign resolves "teldatro-35one-adapter" as a service name rather than a fixed URL. The contextId
 * gives this client its own Spring context, so other clients aimed at the same service can coexist
 * with separate configuration.
 */
@FeignClient(name = "teldatro-35one-adapter", contextId = "saasAdapterClient")
public interface SaasAdapterClient {

    /**
     * Plain GET with no parameters; the returned object carries a status string plus configuration
     * flags.
     */
    @GetMapping("/internal/health")
    HealthResponse health();

    /**
     * POST without a body or any arguments, so every call sends the same request and only the
     * response can differ.
     */
    @PostMapping("/internal/auth/token")
    AuthTokenResponse fetchAccessToken();

    /**
     * The body is declared as a String, so its text is written out as given instead of being
     * converted from an object. The five values below travel as request headers, not in the body,
     * and each is a required argument of the call.
     */
    @PostMapping("/callback/event")
    CallbackAckResponse receiveEvent(@RequestBody String body,
                                     @RequestHeader("X-Timestamp") String timestamp,
                                     @RequestHeader("X-Nonce") String nonce,
                                     @RequestHeader("X-Signature") String signature,
                                     @RequestHeader("X-Event-Type") String eventType,
                                     @RequestHeader("X-Request-Id") String requestId);

    /**
     * Each SaaS call passes timestamp and sign as query parameters, and the path suffix selects
     * the operation. For example, timestamp 1234 and sign abc produce a POST to
     * /api/saas/SaaS0001?timestamp=1234&sign=abc, with the request object as the body.
     */
    @PostMapping("/api/saas/SaaS0001")
    EnterpriseOpenResponse enterpriseOpen(@RequestParam("timestamp") long timestamp,
                                          @RequestParam("sign") String sign,
                                          @RequestBody EnterpriseOpenRequest request);

    /**
     * Same timestamp and sign pattern as the call above; the body carries the
     * EnterpriseStatusRequest fields.
     */
    @PostMapping("/api/saas/SaaS0002")
    EnterpriseStatusResponse enterpriseStatus(@RequestParam("timestamp") long timestamp,
                                              @RequestParam("sign") String sign,
                                              @RequestBody EnterpriseStatusRequest request);

    @PostMapping("/api/saas/SaaS0003")
    MemberOpenResponse memberOpen(@RequestParam("timestamp") long timestamp,
                                  @RequestParam("sign") String sign,
                                  @RequestBody MemberOpenRequest request);

    @PostMapping("/api/saas/SaaS0004")
    MemberStatusResponse memberStatus(@RequestParam("timestamp") long timestamp,
                                      @RequestParam("sign") String sign,
                                      @RequestBody MemberStatusRequest request);

    @PostMapping("/api/saas/SaaS0005")
    ParamValidateResponse paramValidate(@RequestParam("timestamp") long timestamp,
                                        @RequestParam("sign") String sign,
                                        @RequestBody ParamValidateRequest request);

    /**
     * The path uses the 3001 code instead of the 000x sequence, but the call takes the same
     * timestamp, sign and body arguments as the other SaaS calls.
     */
    @PostMapping("/api/saas/SaaS3001")
    DataChangeResponse dataChange(@RequestParam("timestamp") long timestamp,
                                  @RequestParam("sign") String sign,
                                  @RequestBody DataChangeRequest request);
}

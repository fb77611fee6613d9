/*
 * Serves the adapter's HTTP endpoints by implementing SaasAdapterClient, with no mapping
 * annotations of its own, so the routes come from that interface, which the tests also turn into a
 * Feign client. Health and token calls pass straight to their services, and inbound callbacks go
 * to the callback service together with the request's character encoding. Each of the six SaaS
 * calls first checks its sign against the timestamp, then hands the configured partner id and a
 * fresh random trace id to its service, which forwards the body to the platform and returns the
 * platform's reply.
 */
package com.teldatro.integration.saasadapter.controller;

import java.util.Map;
import java.util.UUID;

import com.teldatro.integration.saasadapter.api.SaasAdapterClient;
import com.teldatro.integration.saasadapter.config.ThirdPartyProperties;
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
import com.teldatro.integration.saasadapter.service.AuthService;
import com.teldatro.integration.saasadapter.service.CallbackService;
import com.teldatro.integration.saasadapter.service.DataChangeService;
import com.teldatro.integration.saasadapter.service.EnterpriseOpenService;
import com.teldatro.integration.saasadapter.service.EnterpriseStatusService;
import com.teldatro.integration.saasadapter.service.HealthService;
import com.teldatro.integration.saasadapter.service.MemberOpenService;
import com.teldatro.integration.saasadapter.service.MemberStatusService;
import com.teldatro.integration.saasadapter.service.ParamValidateService;
import com.teldatro.integration.saasadapter.util.sign.SignatureService;

import jakarta.servlet.http.HttpServletRequest;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

@RestController
public class SaasAdapterController implements SaasAdapterClient {

    private final HealthService healthService;
    private final AuthService authService;
    private final CallbackService callbackService;
    private final EnterpriseOpenService enterpriseOpenService;
    private final EnterpriseStatusService enterpriseStatusService;
    private final MemberOpenService memberOpenService;
    private final MemberStatusService memberStatusService;
    private final ParamValidateService paramValidateService;
    private final DataChangeService dataChangeService;
    private final SignatureService signatureService;
    private final ThirdPartyProperties properties;
    /**
     * Spring supplies a proxy that resolves to the request bound to the current thread, so this
     * singleton field reads each call's own request.
     */
    private final HttpServletRequest servletRequest;

    public SaasAdapterController(HealthService healthService, AuthService authService,
                                 CallbackService callbackService, EnterpriseOpenService enterpriseOpenService,
                                 EnterpriseStatusService enterpriseStatusService, MemberOpenService memberOpenService,
                                 MemberStatusService memberStatusService, ParamValidateService paramValidateService,
                                 DataChangeService dataChangeService, SignatureService signatureService,
                                 ThirdPartyProperties properties, HttpServletRequest servletRequest) {
        this.healthService = healthService;
        this.authService = authService;
        this.callbackService = callbackService;
        this.enterpriseOpenService = enterpriseOpenService;
        this.enterpriseStatusService = enterpriseStatusService;
        this.memberOpenService = memberOpenService;
        this.memberStatusService = memberStatusService;
        this.paramValidateService = paramValidateService;
        this.dataChangeService = dataChangeService;
        this.signatureService = signatureService;
        this.properties = properties;
        this.servletRequest = servletRequest;
    }

    @Override
    public HealthResponse health() {
        return healthService.check();
    }

    @Override
    public AuthTokenResponse fetchAccessToken() {
        return authService.fetchAccessToken();
    }

    @Override
    public CallbackAckResponse receiveEvent(String body, String timestamp, String nonce, String signature,
                                            String eventType, String requestId) {
        // The service takes its arguments in a different order from this method.
        // getCharacterEncoding returns null when the request declared no charset, and the service
        // only uses that value in its log line.
        return callbackService.handleEvent(eventType, signature, timestamp, nonce,
            servletRequest.getCharacterEncoding(), body);
    }

    @Override
    public EnterpriseOpenResponse enterpriseOpen(long timestamp, String sign, EnterpriseOpenRequest request) {
        // The check runs before anything is forwarded, so a bad sign ends in 401 and never reaches
        // the platform.
        checkSign(timestamp, sign);
        // The partner id always comes from configuration, never from the caller.
        return enterpriseOpenService.handle(properties.getPartnerId(), newTraceId(), request);
    }

    @Override
    public EnterpriseStatusResponse enterpriseStatus(long timestamp, String sign, EnterpriseStatusRequest request) {
        checkSign(timestamp, sign);
        return enterpriseStatusService.handle(properties.getPartnerId(), newTraceId(), request);
    }

    @Override
    public MemberOpenResponse memberOpen(long timestamp, String sign, MemberOpenRequest request) {
        checkSign(timestamp, sign);
        return memberOpenService.handle(properties.getPartnerId(), newTraceId(), request);
    }

    @Override
    public MemberStatusResponse memberStatus(long timestamp, String sign, MemberStatusRequest request) {
        checkSign(timestamp, sign);
        return memberStatusService.handle(properties.getPartnerId(), newTraceId(), request);
    }

    @Override
    public ParamValidateResponse paramValidate(long timestamp, String sign, ParamValidateRequest request) {
        checkSign(timestamp, sign);
        return paramValidateService.handle(properties.getPartnerId(), newTraceId(), request);
    }

    @Override
    public DataChangeResponse dataChange(long timestamp, String sign, DataChangeRequest request) {
        checkSign(timestamp, sign);
        return dataChangeService.handle(properties.getPartnerId(), newTraceId(), request);
    }

    /**
     * Recomputes the expected sign from one parameter: for timestamp 1700000000000 the signer
     * hashes "timestamp=1700000000000" followed by the app secret, and the caller must send
     * exactly that lowercase SHA-256 hex. Only the timestamp enters the sign, so the same sign is
     * accepted for any body sent with that timestamp.
     */
    private void checkSign(long timestamp, String sign) {
        String expected = signatureService.sign(Map.of("timestamp", String.valueOf(timestamp)), properties.getAppSecret());
        // A null or differently cased sign never equals the computed hex, so it also ends in 401
        // with reason "invalid sign".
        if (!expected.equals(sign)) {
            throw new ResponseStatusException(HttpStatus.UNAUTHORIZED, "invalid sign");
        }
    }

    /**
     * A new random UUID per call; it reaches the platform as the X-Request-Id header and appears
     * in the forward log line.
     */
    private String newTraceId() {
        return UUID.randomUUID().toString();
    }
}

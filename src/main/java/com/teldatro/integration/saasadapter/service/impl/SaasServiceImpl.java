/*
 * Forwards each of the six SaaS requests to baseUrl/api/saas/ followed by a code, the code chosen
 * by the overload matching the request type. Every call builds fresh query parameters, signs them
 * with the app secret, logs them masked, and posts the request object as the body with the trace
 * id in an X-Request-Id header. The platform's reply is read into the matching SaasResponse
 * subtype and returned unchanged, and no state is kept between calls.
 */
package com.teldatro.integration.saasadapter.service.impl;

import java.util.LinkedHashMap;
import java.util.Map;

import com.teldatro.integration.saasadapter.config.ThirdPartyProperties;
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
import com.teldatro.integration.saasadapter.service.DataChangeService;
import com.teldatro.integration.saasadapter.service.EnterpriseOpenService;
import com.teldatro.integration.saasadapter.service.EnterpriseStatusService;
import com.teldatro.integration.saasadapter.service.MemberOpenService;
import com.teldatro.integration.saasadapter.service.MemberStatusService;
import com.teldatro.integration.saasadapter.service.ParamValidateService;
import com.teldatro.integration.saasadapter.util.sign.LogSanitizer;
import com.teldatro.integration.saasadapter.util.sign.SignatureService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * The six SaaS calls differ only in their code and types, so one class forwards them all.
 */
@Service
public class SaasServiceImpl implements EnterpriseOpenService, EnterpriseStatusService, MemberOpenService,
    MemberStatusService, ParamValidateService, DataChangeService {

    private static final Logger log = LoggerFactory.getLogger(SaasServiceImpl.class);

    private final ThirdPartyProperties properties;
    private final SignatureService signatureService;
    private final RestTemplate restTemplate;

    public SaasServiceImpl(ThirdPartyProperties properties, SignatureService signatureService,
                           RestTemplate restTemplate) {
        this.properties = properties;
        this.signatureService = signatureService;
        this.restTemplate = restTemplate;
    }

    /**
     * Java chooses among these overloads by the request's static type, so each service interface
     * method lands on its own code, which goes into the URL path verbatim.
     */
    @Override
    public EnterpriseOpenResponse handle(long partnerId, String traceId, EnterpriseOpenRequest request) {
        return forward("SaaS0001", partnerId, traceId, request, EnterpriseOpenResponse.class);
    }

    @Override
    public EnterpriseStatusResponse handle(long partnerId, String traceId, EnterpriseStatusRequest request) {
        return forward("SaaS0002", partnerId, traceId, request, EnterpriseStatusResponse.class);
    }

    @Override
    public MemberOpenResponse handle(long partnerId, String traceId, MemberOpenRequest request) {
        return forward("SaaS0003", partnerId, traceId, request, MemberOpenResponse.class);
    }

    @Override
    public MemberStatusResponse handle(long partnerId, String traceId, MemberStatusRequest request) {
        return forward("SaaS0004", partnerId, traceId, request, MemberStatusResponse.class);
    }

    @Override
    public ParamValidateResponse handle(long partnerId, String traceId, ParamValidateRequest request) {
        return forward("SaaS0005", partnerId, traceId, request, ParamValidateResponse.class);
    }

    @Override
    public DataChangeResponse handle(long partnerId, String traceId, DataChangeRequest request) {
        return forward("SaaS3001", partnerId, traceId, request, DataChangeResponse.class);
    }

    /**
     * responseType tells RestTemplate which class to build from the reply, so T is exactly the
     * caller's response class.
     */
    private <T> T forward(String code, long partnerId, String traceId, Object request, Class<T> responseType) {
        // Insertion order only shapes the log line; the signer re-sorts keys itself, so the hash
        // does not depend on it.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appKey", properties.getAppKey());
        params.put("partnerId", String.valueOf(partnerId));
        // Signed material: for appKey k, partnerId 7 and timestamp 1700000000000 the signer hashes
        // "appKey=k&partnerId=7&timestamp=1700000000000" followed by the secret. sign is put in
        // afterwards, so it is not part of its own hash.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", signatureService.sign(params, properties.getAppSecret()));
        // The masker gets a copy, so nothing it changes can reach the params used to build the URL
        // below.
        log.info("{} trace {}: {}", code, traceId, LogSanitizer.maskMap(new LinkedHashMap<>(params)));
        HttpHeaders headers = new HttpHeaders();
        // Same trace id as in the log line, so a forwarded call can be matched with its log entry.
        headers.set("X-Request-Id", traceId);
        // The URI template fills and encodes the four parameters from params, and the HttpEntity
        // carries the request object as the body along with the header.
        return restTemplate.postForObject(properties.getBaseUrl() + "/api/saas/" + code
                + "?appKey={appKey}&partnerId={partnerId}&timestamp={timestamp}&sign={sign}",
            new HttpEntity<>(request, headers), responseType, params);
    }
}

/*
 * Boots the whole application on a fixed port against a local stub of the third-party platform,
 * then calls it through a Feign client built from the same SaasAdapterClient interface the
 * controller implements. Each test signs its own requests with the real SignatureService and
 * checks the adapter's replies end to end. The stub keeps opened orders across the tests of one
 * run, so each test opens its own ecordercode, and EC-NONE is never opened.
 */
package com.teldatro.integration.saasadapter;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;

import com.teldatro.integration.saasadapter.api.SaasAdapterClient;
import com.teldatro.integration.saasadapter.domain.dto.AuthTokenResponse;
import com.teldatro.integration.saasadapter.domain.dto.CallbackAckResponse;
import com.teldatro.integration.saasadapter.domain.dto.HealthResponse;
import com.teldatro.integration.saasadapter.domain.dto.saas.ChangeItem;
import com.teldatro.integration.saasadapter.domain.dto.saas.DataChangeRequest;
import com.teldatro.integration.saasadapter.domain.dto.saas.EnterpriseOpenRequest;
import com.teldatro.integration.saasadapter.domain.dto.saas.EnterpriseStatusRequest;
import com.teldatro.integration.saasadapter.domain.dto.saas.MemberOpenRequest;
import com.teldatro.integration.saasadapter.domain.dto.saas.MemberStatusRequest;
import com.teldatro.integration.saasadapter.domain.dto.saas.ParamValidateRequest;
import com.teldatro.integration.saasadapter.domain.dto.saas.SaasResponse;
import com.teldatro.integration.saasadapter.util.sign.SignatureService;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import feign.FeignException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import stubs.ThirdPartyPlatform;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * DEFINED_PORT makes the server listen on server.port, which the dynamic properties set to a free
 * port so the Feign client's URL is known beforehand.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
class SaasAdapterApplicationTests {

    private static final String APP_KEY = "test-key";
    private static final String APP_SECRET = "test-secret";
    /**
     * The controller only hashes the timestamp, so one sign computed for this fixed value serves
     * every SaaS call.
     */
    private static final long TIMESTAMP = 1_700_000_000_000L;

    private static HttpServer platform;

    @Autowired
    private SaasAdapterClient client;

    @Autowired
    private SignatureService signatureService;

    /**
     * Registers SaasAdapterClient as a Feign client for these tests only; its URL comes from the
     * saasAdapterClient config key set below.
     */
    @TestConfiguration
    @EnableFeignClients(clients = SaasAdapterClient.class)
    static class FeignClientConfiguration {
    }

    @DynamicPropertySource
    static void properties(DynamicPropertyRegistry registry) throws IOException {
        // Runs before the context starts, so the stub's port is known when base-url is registered;
        // the stub gets the same secret as the adapter, so the signs it checks agree.
        platform = ThirdPartyPlatform.start(0, APP_SECRET);
        int port;
        // Opening and closing a ServerSocket on port 0 borrows a free port number for the
        // adapter's own server.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        registry.add("server.port", () -> port);
        registry.add("spring.cloud.openfeign.client.config.saasAdapterClient.url", () -> "http://localhost:" + port);
        registry.add("third-party.base-url", () -> "http://localhost:" + platform.getAddress().getPort());
        registry.add("third-party.app-key", () -> APP_KEY);
        registry.add("third-party.app-secret", () -> APP_SECRET);
    }

    @AfterAll
    static void stopPlatform() {
        platform.stop(0);
    }

    @Test
    void healthReportsConfigurationFlags() {
        HealthResponse health = client.health();

        assertThat(health.getStatus()).isEqualTo("UP");
        assertThat(health.isBaseUrlConfigured()).isTrue();
        assertThat(health.isAppKeyConfigured()).isTrue();
        assertThat(health.isAppSecretConfigured()).isTrue();
        assertThat(health.isMockEnabled()).isFalse();
        assertThat(health.isCallbackSignEnabled()).isTrue();
    }

    @Test
    void fetchesAccessTokenFromPlatform() {
        AuthTokenResponse token = client.fetchAccessToken();

        assertThat(token.getAccessToken()).isNotBlank();
        // The adapter returns the stub's token fields untouched, so this checks the passthrough.
        assertThat(token.getExpiresIn()).isEqualTo(7200);
    }

    @Test
    void callbackAcceptsSignedEventAndRejectsBadSignature() {
        String body = "{\"event\":\"ORDER_DONE\",\"token\":\"abc\"}";
        String signature = signatureService.sign(
            Map.of("appKey", APP_KEY, "timestamp", "1", "nonce", "n1", "body", body), APP_SECRET);

        // The second call changes only the nonce, from n1 to n2, so the recomputed signature
        // differs and the adapter answers with a failed acknowledgement rather than an HTTP error.
        CallbackAckResponse accepted = client.receiveEvent(body, "1", "n1", signature, "ORDER_DONE", "r1");
        CallbackAckResponse rejected = client.receiveEvent(body, "1", "n2", signature, "ORDER_DONE", "r2");

        assertThat(accepted.isSuccess()).isTrue();
        assertThat(rejected.isSuccess()).isFalse();
        assertThat(rejected.getMessage()).isEqualTo("invalid signature");
    }

    @Test
    void enterpriseOpenOpensAnOrderOnce() {
        assertResult(open("EC-OPEN"), 0);
        // A second open of the same code is refused with result 1, showing the stub remembers
        // opened orders.
        assertResult(open("EC-OPEN"), 1);
    }

    @Test
    void enterpriseStatusKnowsOnlyOpenOrders() {
        open("EC-ENTERPRISE");
        assertResult(client.enterpriseStatus(TIMESTAMP, sign(), order("EC-ENTERPRISE", EnterpriseStatusRequest.class)), 0);
        assertUnknownOrder(client.enterpriseStatus(TIMESTAMP, sign(), order("EC-NONE", EnterpriseStatusRequest.class)));
    }

    @Test
    void memberOpenNeedsAnOpenOrder() {
        open("EC-MEMBER");
        assertResult(client.memberOpen(TIMESTAMP, sign(), order("EC-MEMBER", MemberOpenRequest.class)), 0);
        assertUnknownOrder(client.memberOpen(TIMESTAMP, sign(), order("EC-NONE", MemberOpenRequest.class)));
    }

    @Test
    void memberStatusNeedsAnOpenOrder() {
        open("EC-MEMBER-STATUS");
        assertResult(client.memberStatus(TIMESTAMP, sign(), order("EC-MEMBER-STATUS", MemberStatusRequest.class)), 0);
        assertUnknownOrder(client.memberStatus(TIMESTAMP, sign(), order("EC-NONE", MemberStatusRequest.class)));
    }

    @Test
    void paramValidatePassesOnlyBeforeTheOrderIsOpen() {
        ParamValidateRequest request = order("EC-VALIDATE", ParamValidateRequest.class);
        assertResult(client.paramValidate(TIMESTAMP, sign(), request), 0);
        open("EC-VALIDATE");
        // Validation passes while the order is new and fails with 1 once it is opened, so the
        // order of these steps matters.
        assertResult(client.paramValidate(TIMESTAMP, sign(), request), 1);
    }

    @Test
    void dataChangeForwardsEveryChange() {
        DataChangeRequest request = new DataChangeRequest();
        // Two empty changes; the stub's message starts with the count, so "2 changes" shows the
        // whole list arrived.
        request.setChanges(List.of(new ChangeItem(), new ChangeItem()));
        SaasResponse response = client.dataChange(TIMESTAMP, sign(), request);
        assertResult(response, 0);
        assertThat(response.getResultmsg()).startsWith("2 changes");
    }

    @Test
    void badSaasSignIsUnauthorized() {
        // The sign is computed for TIMESTAMP but sent with TIMESTAMP + 1, so the controller's
        // recomputed sign differs and Feign surfaces the 401 as a FeignException.
        assertThatThrownBy(() -> client.enterpriseOpen(TIMESTAMP + 1, sign(), new EnterpriseOpenRequest()))
            .isInstanceOfSatisfying(FeignException.class, e -> assertThat(e.status()).isEqualTo(401));
    }

    private SaasResponse open(String ecordercode) {
        return client.enterpriseOpen(TIMESTAMP, sign(), order(ecordercode, EnterpriseOpenRequest.class));
    }

    /**
     * Builds any request type from a one-key map, with Jackson leaving the other fields at their
     * defaults.
     */
    private static <T> T order(String ecordercode, Class<T> requestType) {
        return new ObjectMapper().convertValue(Map.of("ecordercode", ecordercode), requestType);
    }

    /**
     * Mirrors checkSign: only timestamp=TIMESTAMP is signed, with the test secret.
     */
    private String sign() {
        return signatureService.sign(Map.of("timestamp", String.valueOf(TIMESTAMP)), APP_SECRET);
    }

    private static void assertResult(SaasResponse response, int result) {
        // The result message becomes the assertion description, so a failure shows the platform's
        // explanation.
        assertThat(response.getResult()).as(response.getResultmsg()).isEqualTo(result);
    }

    private static void assertUnknownOrder(SaasResponse response) {
        assertResult(response, 1);
        assertThat(response.getResultmsg()).isEqualTo("unknown order");
    }
}

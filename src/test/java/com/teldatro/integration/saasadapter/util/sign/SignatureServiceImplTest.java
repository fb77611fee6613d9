/*
 * Checks that SignatureServiceImpl signs parameters in key order rather than insertion order,
 * appending the secret to the joined pairs before digesting.
 */
package com.teldatro.integration.saasadapter.util.sign;

import java.util.LinkedHashMap;
import java.util.Map;

import com.teldatro.integration.saasadapter.config.ThirdPartyProperties;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class SignatureServiceImplTest {

    private final SignatureServiceImpl signatureService = new SignatureServiceImpl(new ThirdPartyProperties());

    @Test
    void signSortsParamsByKeyAndAppendsSecret() {
        Map<String, String> ordered = new LinkedHashMap<>();
        ordered.put("appKey", "k");
        ordered.put("timestamp", "1");
        Map<String, String> reversed = new LinkedHashMap<>();
        reversed.put("timestamp", "1");
        reversed.put("appKey", "k");

        // Both maps give the digest of "appKey=k&timestamp=1s": the pairs are joined by "&" in key
        // order, and the secret "s" follows with no separator. Changing the secret to "other"
        // changes the sign.
        assertThat(signatureService.sign(reversed, "s"))
            .isEqualTo(signatureService.sign(ordered, "s"))
            .isEqualTo(signatureService.digest("appKey=k&timestamp=1s"))
            .isNotEqualTo(signatureService.sign(ordered, "other"));
    }
}

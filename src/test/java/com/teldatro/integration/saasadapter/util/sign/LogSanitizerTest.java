/*
 * Checks that LogSanitizer replaces the values of sensitive entries with "***", both in a map and
 * inside JSON or key=value text, while other entries and the caller's map keep their values.
 */
package com.teldatro.integration.saasadapter.util.sign;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.entry;

class LogSanitizerTest {

    @Test
    void maskMapMasksSensitiveKeysOnly() {
        // A LinkedHashMap fixes the insertion order, so containsExactly also shows that maskMap
        // keeps entries in that order.
        Map<String, Object> original = new LinkedHashMap<>();
        original.put("accessToken", "t");
        original.put("appSecret", "s");
        original.put("X-Signature", "x");
        original.put("Password", "p");
        original.put("appKey", "k");

        assertThat(LogSanitizer.maskMap(original)).containsExactly(entry("accessToken", "***"),
            entry("appSecret", "***"), entry("X-Signature", "***"), entry("Password", "***"), entry("appKey", "k"));
        // The input still holds "s", so maskMap returns a separate map rather than masking in
        // place.
        assertThat(original).containsEntry("appSecret", "s");
    }

    @Test
    void maskPayloadMasksSensitiveValuesOnly() {
        assertThat(LogSanitizer.maskPayload("{\"accessToken\":\"t\",\"secret\": \"s\",\"user\":\"u\"}"))
            .isEqualTo("{\"accessToken\":\"***\",\"secret\": \"***\",\"user\":\"u\"}");
        // Spacing around "=" survives masking, just as the space after the JSON colon did above.
        assertThat(LogSanitizer.maskPayload("signature=x, password = p, user=u"))
            .isEqualTo("signature=***, password = ***, user=u");
    }
}

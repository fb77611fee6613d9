/*
 * Masks sensitive values before logging. maskMap copies a map, hiding values whose keys mention
 * secret, token, signature or password, and maskPayload does the same in raw text by regex.
 */
package com.teldatro.integration.saasadapter.util.sign;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LogSanitizer {

    private LogSanitizer() {
    }

    public static Map<String, Object> maskMap(Map<String, Object> original) {
        // LinkedHashMap keeps the input's key order, and the caller's map stays untouched.
        Map<String, Object> masked = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : original.entrySet()) {
            masked.put(entry.getKey(), maskValue(entry.getKey(), entry.getValue()));
        }
        return masked;
    }

    public static String maskPayload(String payload) {
        if (payload == null) {
            return null;
        }
        // Keeps the key and separator of sensitive key/value pairs and replaces the value with ***
        return payload.replaceAll("(?i)(\"?(token|secret|signature|password)\"?\\s*[:=]\\s*\"?)([^\",\\s]+)", "$1***");
    }

    private static Object maskValue(String key, Object value) {
        if (key == null) {
            return value;
        }
        // This is a case-insensitive substring test, so a key like accessToken is masked, while a
        // null key passes its value through.
        String lowerKey = key.toLowerCase();
        if (lowerKey.contains("secret") || lowerKey.contains("token") || lowerKey.contains("signature")
            || lowerKey.contains("password")) {
            return "***";
        }
        return value;
    }
}

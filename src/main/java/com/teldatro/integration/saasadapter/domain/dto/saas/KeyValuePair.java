/*
 * Generic string key and value pair; either stays null when the JSON omits it.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

public class KeyValuePair {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

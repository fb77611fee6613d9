/*
 * Common reply shape of the six SaaS calls; the tests expect result 0 on success and 1, explained
 * in resultmsg, on refusal.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

public class SaasResponse {

    private int result;
    private String resultmsg;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getResultmsg() {
        return resultmsg;
    }

    public void setResultmsg(String resultmsg) {
        this.resultmsg = resultmsg;
    }
}

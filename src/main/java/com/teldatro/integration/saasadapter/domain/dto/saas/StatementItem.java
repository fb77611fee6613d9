/*
 * Holds two URL strings, flowlineurl and detailurl, and serves as the statement part of a change
 * entry; both stay null until set.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

public class StatementItem {

    private String flowlineurl;
    private String detailurl;

    public String getFlowlineurl() {
        return flowlineurl;
    }

    public void setFlowlineurl(String flowlineurl) {
        this.flowlineurl = flowlineurl;
    }

    public String getDetailurl() {
        return detailurl;
    }

    public void setDetailurl(String detailurl) {
        this.detailurl = detailurl;
    }
}

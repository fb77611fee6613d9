/*
 * Request body for the enterprise status call: identifiers for the order and the customer, an
 * operation code, two long times, and a list of per-package service entries.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

import java.util.List;

public class EnterpriseStatusRequest {

    private String applyno;
    private String ecordercode;
    /**
     * opttype and custid are primitive ints, so a field the caller never sets is sent as 0 rather
     * than left out.
     */
    private int opttype;
    private int custid;
    private String custcode;
    private String productcode;
    /**
     * Both times are primitive longs and default to 0 when unset; this class does not fix their
     * unit.
     */
    private long operatime;
    private long effecttime;
    /**
     * May be null or empty; each entry pairs a package code with an order id.
     */
    private List<EnterpriseStatusServiceItem> services;

    public String getApplyno() {
        return applyno;
    }

    public void setApplyno(String applyno) {
        this.applyno = applyno;
    }

    public String getEcordercode() {
        return ecordercode;
    }

    public void setEcordercode(String ecordercode) {
        this.ecordercode = ecordercode;
    }

    public int getOpttype() {
        return opttype;
    }

    public void setOpttype(int opttype) {
        this.opttype = opttype;
    }

    public int getCustid() {
        return custid;
    }

    public void setCustid(int custid) {
        this.custid = custid;
    }

    public String getCustcode() {
        return custcode;
    }

    public void setCustcode(String custcode) {
        this.custcode = custcode;
    }

    public String getProductcode() {
        return productcode;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public long getOperatime() {
        return operatime;
    }

    public void setOperatime(long operatime) {
        this.operatime = operatime;
    }

    public long getEffecttime() {
        return effecttime;
    }

    public void setEffecttime(long effecttime) {
        this.effecttime = effecttime;
    }

    public List<EnterpriseStatusServiceItem> getServices() {
        return services;
    }

    public void setServices(List<EnterpriseStatusServiceItem> services) {
        this.services = services;
    }
}

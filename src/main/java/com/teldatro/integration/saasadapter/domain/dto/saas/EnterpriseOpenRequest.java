/*
 * Body of the enterprise open call (SaaS0001), which the adapter forwards to the platform without
 * reading any field itself. The property names are lower case with no separators, so JSON keys
 * must match them exactly, such as ecordercode; the tests build these requests from a map holding
 * only that key and leave every other field null or zero.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

import java.util.List;

public class EnterpriseOpenRequest {

    private String applyno;
    private String ecordercode;
    /**
     * An int, so an absent custid deserialises to 0 rather than null.
     */
    private int custid;
    private String custname;
    private String productcode;
    private List<ServiceItem> services;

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

    public int getCustid() {
        return custid;
    }

    public void setCustid(int custid) {
        this.custid = custid;
    }

    public String getCustname() {
        return custname;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public String getProductcode() {
        return productcode;
    }

    public void setProductcode(String productcode) {
        this.productcode = productcode;
    }

    public List<ServiceItem> getServices() {
        return services;
    }

    public void setServices(List<ServiceItem> services) {
        this.services = services;
    }
}

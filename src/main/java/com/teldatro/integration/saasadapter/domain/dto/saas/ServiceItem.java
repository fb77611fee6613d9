/*
 * One service entry with an operation code, a service code, optional begin and end times, and its
 * own key-value parameters.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

import java.util.List;

public class ServiceItem {

    private int opttype;
    private String code;
    /**
     * begintime and endtime are boxed Longs, unlike the primitive times in the status requests, so
     * they can be null to mean not given; opttype is still a primitive int and defaults to 0.
     */
    private Long begintime;
    private Long endtime;
    private List<KeyValuePair> serviceparas;

    public int getOpttype() {
        return opttype;
    }

    public void setOpttype(int opttype) {
        this.opttype = opttype;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getBegintime() {
        return begintime;
    }

    public void setBegintime(Long begintime) {
        this.begintime = begintime;
    }

    public Long getEndtime() {
        return endtime;
    }

    public void setEndtime(Long endtime) {
        this.endtime = endtime;
    }

    public List<KeyValuePair> getServiceparas() {
        return serviceparas;
    }

    public void setServiceparas(List<KeyValuePair> serviceparas) {
        this.serviceparas = serviceparas;
    }
}

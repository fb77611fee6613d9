/*
 * Request body for the parameter validation call: order identifiers, an operation code, a trial
 * flag, customer fields, a count, a user id, a scene string, and a list of key-value parameters.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

import java.util.List;

public class ParamValidateRequest {

    private String applyno;
    private String ecordercode;
    /**
     * opttype, custid, custtype and number are primitive ints, so each defaults to 0 and cannot
     * express an absent value.
     */
    private int opttype;
    /**
     * The getter is isTrial, so bean tooling names the property trial; it defaults to false.
     */
    private boolean trial;
    private int custid;
    private int custtype;
    private String custname;
    private int number;
    private String userid;
    private String scene;
    /**
     * Parameters are held as a list of KeyValuePair entries rather than a map, so the order and
     * any duplicate keys stay exactly as the caller supplies them.
     */
    private List<KeyValuePair> paras;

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

    public boolean isTrial() {
        return trial;
    }

    public void setTrial(boolean trial) {
        this.trial = trial;
    }

    public int getCustid() {
        return custid;
    }

    public void setCustid(int custid) {
        this.custid = custid;
    }

    public int getCusttype() {
        return custtype;
    }

    public void setCusttype(int custtype) {
        this.custtype = custtype;
    }

    public String getCustname() {
        return custname;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public List<KeyValuePair> getParas() {
        return paras;
    }

    public void setParas(List<KeyValuePair> paras) {
        this.paras = paras;
    }
}

/*
 * Request body for the member status call. It is shaped like the enterprise status request, but it
 * has no opttype, custcode or services and carries a list of user entries instead.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

import java.util.List;

public class MemberStatusRequest {

    private String applyno;
    private String ecordercode;
    /**
     * Primitive int, so an unset custid is 0, not null.
     */
    private int custid;
    private String productcode;
    /**
     * Unset times default to 0 because both are primitive longs.
     */
    private long operatime;
    private long effecttime;
    /**
     * The setter stores the list it is given as it is, without copying, and the field stays null
     * if the setter is never called.
     */
    private List<UserItem> users;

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

    public List<UserItem> getUsers() {
        return users;
    }

    public void setUsers(List<UserItem> users) {
        this.users = users;
    }
}

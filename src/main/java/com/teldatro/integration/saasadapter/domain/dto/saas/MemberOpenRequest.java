/*
 * Body of the member open call (SaaS0003), passed unread to the platform, which in the tests
 * accepts it only for an ecordercode already opened through SaaS0001.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

import java.util.List;

public class MemberOpenRequest {

    private String applyno;
    private String ecordercode;
    private int custid;
    /**
     * One entry per member to open, each holding just a userid.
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

    public List<UserItem> getUsers() {
        return users;
    }

    public void setUsers(List<UserItem> users) {
        this.users = users;
    }
}

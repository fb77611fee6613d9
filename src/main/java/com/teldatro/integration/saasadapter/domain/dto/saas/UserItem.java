/*
 * One member in a member open request, identified by a string userid.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

public class UserItem {

    private String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}

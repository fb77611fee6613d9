/*
 * Plain bean pairing a customer id with a name; custid is an int, so an absent value reads as 0.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

public class CustItem {

    private int custid;
    private String custname;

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
}

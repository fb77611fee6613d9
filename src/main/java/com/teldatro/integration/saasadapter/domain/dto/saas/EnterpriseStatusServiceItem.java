/*
 * Pairs one packagecode string with one bossorderid string; both stay null until set, and the
 * enterprise status request holds a list of these entries.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

public class EnterpriseStatusServiceItem {

    private String packagecode;
    private String bossorderid;

    public String getPackagecode() {
        return packagecode;
    }

    public void setPackagecode(String packagecode) {
        this.packagecode = packagecode;
    }

    public String getBossorderid() {
        return bossorderid;
    }

    public void setBossorderid(String bossorderid) {
        this.bossorderid = bossorderid;
    }
}

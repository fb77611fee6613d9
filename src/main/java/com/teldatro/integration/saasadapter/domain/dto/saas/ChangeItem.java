/*
 * One change entry: an int type, an optional list of customer entries, and one statement entry
 * that holds two URLs.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

import java.util.List;

public class ChangeItem {

    /**
     * Primitive int, so an absent type reads as 0.
     */
    private int type;
    private List<CustItem> custs;
    private StatementItem statement;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<CustItem> getCusts() {
        return custs;
    }

    public void setCusts(List<CustItem> custs) {
        this.custs = custs;
    }

    public StatementItem getStatement() {
        return statement;
    }

    public void setStatement(StatementItem statement) {
        this.statement = statement;
    }
}

/*
 * Body of the data change call, forwarded to the platform as is along with its list of ChangeItem
 * entries.
 */
package com.teldatro.integration.saasadapter.domain.dto.saas;

import java.util.List;

public class DataChangeRequest {

    private List<ChangeItem> changes;

    public List<ChangeItem> getChanges() {
        return changes;
    }

    public void setChanges(List<ChangeItem> changes) {
        this.changes = changes;
    }
}

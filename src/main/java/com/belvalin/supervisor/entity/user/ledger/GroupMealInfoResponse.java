/*
 * Wraps a single GroupMealInfo, not a page, as the body of an FdResponse; the body is null until
 * set.
 */
package com.belvalin.supervisor.entity.user.ledger;

import com.belvalin.supervisor.entity.FdResponse;

public class GroupMealInfoResponse extends FdResponse {
    private static final long serialVersionUID = 1L;

    private GroupMealInfo body;

    public GroupMealInfo getBody() {
        return body;
    }

    public void setBody(GroupMealInfo body) {
        this.body = body;
    }
}

/*
 * Wraps a paged GroupMealBody as the body of an FdResponse; the body is null until setBody is
 * called.
 */
package com.belvalin.supervisor.entity.user.ledger;

import com.belvalin.supervisor.entity.FdResponse;

public class GroupMealResponse extends FdResponse {
    private GroupMealBody body;

    public GroupMealBody getBody() {
        return body;
    }

    public void setBody(GroupMealBody body) {
        this.body = body;
    }
}

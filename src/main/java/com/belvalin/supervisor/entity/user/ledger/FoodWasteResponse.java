/*
 * Wraps a paged FoodWasteBody as the body of an FdResponse; the body is null until setBody is
 * called.
 */
package com.belvalin.supervisor.entity.user.ledger;

import com.belvalin.supervisor.entity.FdResponse;

public class FoodWasteResponse extends FdResponse {
    private FoodWasteBody body;

    public FoodWasteBody getBody() {
        return body;
    }

    public void setBody(FoodWasteBody body) {
        this.body = body;
    }
}

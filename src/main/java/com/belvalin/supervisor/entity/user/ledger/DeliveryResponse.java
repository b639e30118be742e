package com.belvalin.supervisor.entity.user.ledger;

import com.belvalin.supervisor.entity.FdResponse;

public class DeliveryResponse extends FdResponse {
    /**
     * body stays null until setBody is called, so check before use.
     */
    private DeliveryBody body;

    public DeliveryBody getBody() {
        return body;
    }

    public void setBody(DeliveryBody body) {
        this.body = body;
    }
}

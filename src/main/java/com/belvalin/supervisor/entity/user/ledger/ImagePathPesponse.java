/*
 * Wraps a paged ImagePathBody as the body of an FdResponse; the body is null until setBody is
 * called.
 */
package com.belvalin.supervisor.entity.user.ledger;

import com.belvalin.supervisor.entity.FdResponse;

public class ImagePathPesponse extends FdResponse {
    private ImagePathBody body;

    public ImagePathBody getBody() {
        return body;
    }

    public void setBody(ImagePathBody body) {
        this.body = body;
    }
}

/*
 * Extends FdResponse with one ExceptionWarningBody field holding the paged warnings. The field is
 * null until setBody runs.
 */
package com.belvalin.supervisor.entity.user.warning;

import com.belvalin.supervisor.entity.FdResponse;

public class ExceptionWarningResponse extends FdResponse {
    private ExceptionWarningBody body;

    public ExceptionWarningBody getBody() {
        return body;
    }

    public void setBody(ExceptionWarningBody body) {
        this.body = body;
    }
}

/*
 * Extends FdResponse with one NutritiousBody, a Page of Nutritious records, which is null until
 * set.
 */
package com.belvalin.supervisor.entity.nutritious;

import com.belvalin.supervisor.entity.FdResponse;

public class NutritiousResponse extends FdResponse {

    private NutritiousBody body;

    public NutritiousBody getBody() {
        return body;
    }

    public void setBody(NutritiousBody body) {
        this.body = body;
    }
}

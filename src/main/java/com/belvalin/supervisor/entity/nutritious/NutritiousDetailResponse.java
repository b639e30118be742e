/*
 * Extends FdResponse with one NutritiousDetailBody, which is null until setBody supplies it.
 */
package com.belvalin.supervisor.entity.nutritious;

import com.belvalin.supervisor.entity.FdResponse;

public class NutritiousDetailResponse extends FdResponse {
    private NutritiousDetailBody body;

    public NutritiousDetailBody getBody() {
        return body;
    }

    public void setBody(NutritiousDetailBody body) {
        this.body = body;
    }
}

/*
 * Extends FdResponse with one NutritiousUnitBody, a Page of NutritiousUnit groups, which is null
 * until set.
 */
package com.belvalin.supervisor.entity.nutritious;

import com.belvalin.supervisor.entity.FdResponse;

public class NutritiousUnitResponse extends FdResponse {

    private NutritiousUnitBody body;

    public NutritiousUnitBody getBody() {
        return body;
    }

    public void setBody(NutritiousUnitBody body) {
        this.body = body;
    }
}

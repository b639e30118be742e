/*
 * Adds a read-only GuideBody payload to the shared FdResponse reply fields.
 */
package com.belvalin.supervisor.entity.interaction.guide;

import com.belvalin.supervisor.entity.FdResponse;

/**
 * @说明 互动交流指导列表
 */
public class GuideResponse extends FdResponse {
    private GuideBody body;

    public GuideBody getBody() {
        return body;
    }
}

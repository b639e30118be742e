/*
 * Extends FdResponse with a single GuideReply body, which stays null until setBody is called.
 */
package com.belvalin.supervisor.entity.interaction.guide;

import com.belvalin.supervisor.entity.FdResponse;

/**
 * @说明 互动交流指导回复
 */
public class GuideReplyResponse extends FdResponse {

    private GuideReply body;

    public GuideReply getBody() {
        return body;
    }

    public void setBody(GuideReply body) {
        this.body = body;
    }
}

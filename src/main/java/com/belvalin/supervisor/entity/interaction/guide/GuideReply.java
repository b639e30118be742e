/*
 * Carries one reply as plain fields, and GuideReplyResponse wraps a single instance as its body.
 * Each setter stores its value unchanged, with no checks.
 */
package com.belvalin.supervisor.entity.interaction.guide;

/**
 * @说明 互动交流指导回复
 */
public class GuideReply {

    /**
     * Both int ids default to 0 when never set, so a 0 cannot be told apart from a missing value.
     */
    private int contentId;

    private int id;

    private String replyContent;

    private String replyOrg_d;

    private String replyPersonName;

    /**
     * Kept as a raw string; it is neither parsed nor validated.
     */
    private String replyTime;

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReplyOrg_d() {
        return replyOrg_d;
    }

    public void setReplyOrg_d(String replyOrg_d) {
        this.replyOrg_d = replyOrg_d;
    }

    public String getReplyPersonName() {
        return replyPersonName;
    }

    public void setReplyPersonName(String replyPersonName) {
        this.replyPersonName = replyPersonName;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }
}

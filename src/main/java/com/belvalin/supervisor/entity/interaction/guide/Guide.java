/*
 * Holds one guide record as plain mutable fields with a getter and setter each, and GuideBody
 * extends Page<Guide> over these records. There is no constructor, validation or derived value, so
 * every field keeps whatever its setter last received.
 */
package com.belvalin.supervisor.entity.interaction.guide;

/**
 * @说明 互动交流指导对象
 */
public class Guide {

    private String companyType;
    private String draftOrg_d;
    private String draftType;
    /**
     * Primitive int, so a record whose id was never set reads as 0 rather than null.
     */
    private int id;
    private String involveOrg;
    /**
     * Dates and times are kept as unparsed strings, so nothing here checks their format or order.
     */
    private String publishDate;
    private String replyTime;
    /**
     * The numeric status and the text statusValue are set separately, and nothing keeps them
     * consistent with each other.
     */
    private int status;
    private String statusValue;
    private String title;

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getDraftOrg_d() {
        return draftOrg_d;
    }

    public void setDraftOrg_d(String draftOrg_d) {
        this.draftOrg_d = draftOrg_d;
    }

    public String getDraftType() {
        return draftType;
    }

    public void setDraftType(String draftType) {
        this.draftType = draftType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInvolveOrg() {
        return involveOrg;
    }

    public void setInvolveOrg(String involveOrg) {
        this.involveOrg = involveOrg;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusValue() {
        return statusValue;
    }

    public void setStatusValue(String statusValue) {
        this.statusValue = statusValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

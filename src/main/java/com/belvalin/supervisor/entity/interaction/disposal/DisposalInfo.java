/*
 * Holds one disposal record as plain mutable fields, each read and written only through its own
 * getter and setter, with no checks or conversions. Scalar data is kept as int or String. A list
 * of DisposalInfoMaterial entries sits beside a separate String field, ngMats, and the class never
 * keeps the two in step. DisposalInfoResponse carries one instance of this class as its body.
 */
package com.belvalin.supervisor.entity.interaction.disposal;

import java.util.List;

/**
 * There is no constructor beyond the implicit no-argument one, so a new instance starts with every
 * int at 0 and every String and the list at null.
 */
public class DisposalInfo {

    /**
     * The int fields adopedCount, id, status and type default to 0 when never set, so a 0 read
     * back cannot be told apart from a value that was never supplied.
     */
    private int    adopedCount;
    private String approveOrg_d;
    private String approvePersonName;
    private String content;
    private String directcon;
    private String docSubType;
    private String draftOrg_d;
    private String draftPersonName;
    private String draftType;
    /**
     * feedbackDeadline, publishDate and recallTime are stored as raw text. Nothing here parses or
     * compares them as dates, so whatever format the caller supplies is kept unchanged.
     */
    private String feedbackDeadline;
    private String feedbackProgress;
    private int    id;
    private String involveOrg;
    private String keywords;
    private String meterualcon;
    private String publishDate;
    private String recallMemo;
    private String recallPersonName;
    private String recallTime;
    private String receiveAck;
    /**
     * status and type are bare ints with no range check, so their setters accept any int,
     * negatives included.
     */
    private int    status;
    private String suppliercon;
    private String title;
    private int    type;

    /**
     * The pub-prefixed fields are separate String values, each set on its own, and none is derived
     * from another field.
     */
    private String pubCondition;
    private String pubToCompany;
    private String pubToPeopleDaily;
    private String pubToPublic;
    private String pubToSupervision;
    /**
     * ngMats and ngMatList are independent: setting the text does not fill the list, and setting
     * the list does not rebuild the text.
     */
    private String ngMats;
    private List<DisposalInfoMaterial> ngMatList;

    public int getAdopedCount() {
        return adopedCount;
    }

    public String getApproveOrg_d() {
        return approveOrg_d;
    }

    public String getApprovePersonName() {
        return approvePersonName;
    }

    public String getContent() {
        return content;
    }

    public String getDirectcon() {
        return directcon;
    }

    public String getDocSubType() {
        return docSubType;
    }

    public String getDraftOrg_d() {
        return draftOrg_d;
    }

    public String getDraftPersonName() {
        return draftPersonName;
    }

    public String getDraftType() {
        return draftType;
    }

    public String getFeedbackDeadline() {
        return feedbackDeadline;
    }

    public String getFeedbackProgress() {
        return feedbackProgress;
    }

    public int getId() {
        return id;
    }

    public String getInvolveOrg() {
        return involveOrg;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getMeterualcon() {
        return meterualcon;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this object. It returns null if setNgMatList was never called.
     */
    public List<DisposalInfoMaterial> getNgMatList() {
        return ngMatList;
    }

    public String getNgMats() {
        return ngMats;
    }

    public String getPubCondition() {
        return pubCondition;
    }

    public String getPubToCompany() {
        return pubToCompany;
    }

    public String getPubToPeopleDaily() {
        return pubToPeopleDaily;
    }

    public String getPubToPublic() {
        return pubToPublic;
    }

    public String getPubToSupervision() {
        return pubToSupervision;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getRecallMemo() {
        return recallMemo;
    }

    public String getRecallPersonName() {
        return recallPersonName;
    }

    public String getRecallTime() {
        return recallTime;
    }

    public String getReceiveAck() {
        return receiveAck;
    }

    public int getStatus() {
        return status;
    }

    public String getSuppliercon() {
        return suppliercon;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAdopedCount(int adopedCount) {
        this.adopedCount = adopedCount;
    }

    public void setApproveOrg_d(String approveOrg_d) {
        this.approveOrg_d = approveOrg_d;
    }

    public void setApprovePersonName(String approvePersonName) {
        this.approvePersonName = approvePersonName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDirectcon(String directcon) {
        this.directcon = directcon;
    }

    public void setDocSubType(String docSubType) {
        this.docSubType = docSubType;
    }

    public void setDraftOrg_d(String draftOrg_d) {
        this.draftOrg_d = draftOrg_d;
    }

    public void setDraftPersonName(String draftPersonName) {
        this.draftPersonName = draftPersonName;
    }

    public void setDraftType(String draftType) {
        this.draftType = draftType;
    }

    public void setFeedbackDeadline(String feedbackDeadline) {
        this.feedbackDeadline = feedbackDeadline;
    }

    public void setFeedbackProgress(String feedbackProgress) {
        this.feedbackProgress = feedbackProgress;
    }

    /**
     * Accepts any int; nothing here enforces that the id is unique or positive.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setInvolveOrg(String involveOrg) {
        this.involveOrg = involveOrg;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setMeterualcon(String meterualcon) {
        this.meterualcon = meterualcon;
    }

    /**
     * Keeps the caller's list reference as given, null included, so later changes the caller makes
     * to that list show through getNgMatList.
     */
    public void setNgMatList(List<DisposalInfoMaterial> ngMatList) {
        this.ngMatList = ngMatList;
    }

    public void setNgMats(String ngMats) {
        this.ngMats = ngMats;
    }

    public void setPubCondition(String pubCondition) {
        this.pubCondition = pubCondition;
    }

    public void setPubToCompany(String pubToCompany) {
        this.pubToCompany = pubToCompany;
    }

    public void setPubToPeopleDaily(String pubToPeopleDaily) {
        this.pubToPeopleDaily = pubToPeopleDaily;
    }

    public void setPubToPublic(String pubToPublic) {
        this.pubToPublic = pubToPublic;
    }

    public void setPubToSupervision(String pubToSupervision) {
        this.pubToSupervision = pubToSupervision;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setRecallMemo(String recallMemo) {
        this.recallMemo = recallMemo;
    }

    public void setRecallPersonName(String recallPersonName) {
        this.recallPersonName = recallPersonName;
    }

    public void setRecallTime(String recallTime) {
        this.recallTime = recallTime;
    }

    public void setReceiveAck(String receiveAck) {
        this.receiveAck = receiveAck;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuppliercon(String suppliercon) {
        this.suppliercon = suppliercon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Detail record for one retained sample: its date, meal, type, description and dining count, plus
 * a list of StayInfo line items. All fields have plain getters and setters and no checks. Unlike
 * the ledger bodies that extend Page, it is a single object, and StayDetailResponse carries it as
 * it is.
 */
package com.belvalin.supervisor.entity.user.ledger;

import java.util.List;

/**
 * desc 留存详情
 */

public class StayDetailBody {
    /**
     * A String here, whereas GroupMeal and PartyMeal keep the dining count as an Integer; parse it
     * before any arithmetic.
     */
    private String diningCount;
    private String sampleDate;
    private String sampleDescription;
    private int sampleId;
    private String sampleMeal;
    private String sampleType;
    /**
     * Stored and returned by reference with no copy; it is null, not empty, until the setter runs.
     */
    private List<StayInfo> retentionSamplesDetailList;

    public String getDiningCount() {
        return diningCount;
    }

    public List<StayInfo> getRetentionSamplesDetailList() {
        return retentionSamplesDetailList;
    }

    public String getSampleDate() {
        return sampleDate;
    }

    public String getSampleDescription() {
        return sampleDescription;
    }

    public int getSampleId() {
        return sampleId;
    }

    public String getSampleMeal() {
        return sampleMeal;
    }

    public String getSampleType() {
        return sampleType;
    }

    public void setDiningCount(String diningCount) {
        this.diningCount = diningCount;
    }

    public void setRetentionSamplesDetailList(List<StayInfo> retentionSamplesDetailList) {
        this.retentionSamplesDetailList = retentionSamplesDetailList;
    }

    public void setSampleDate(String sampleDate) {
        this.sampleDate = sampleDate;
    }

    public void setSampleDescription(String sampleDescription) {
        this.sampleDescription = sampleDescription;
    }

    public void setSampleId(int sampleId) {
        this.sampleId = sampleId;
    }

    public void setSampleMeal(String sampleMeal) {
        this.sampleMeal = sampleMeal;
    }

    public void setSampleType(String sampleType) {
        this.sampleType = sampleType;
    }
}

/*
 * Holds one warning history record tied to a company by its int id. It records a warning type, a
 * status, a creation date and an input batch detail id. Every field except companyId and
 * warnStatus is a string stored as given.
 */
package com.belvalin.supervisor.entity.user.warning;

public class WarnHistoryInputmat {

    private int companyId;
    private String warnType;
    /**
     * Primitive int, so an unset status reads as 0, and the setter does not check which values are
     * valid.
     */
    private int warnStatus;
    private String createDate;
    private String inputBatchDetailId;

    public int getCompanyId() {
        return companyId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getInputBatchDetailId() {
        return inputBatchDetailId;
    }

    public int getWarnStatus() {
        return warnStatus;
    }

    public String getWarnType() {
        return warnType;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setInputBatchDetailId(String inputBatchDetailId) {
        this.inputBatchDetailId = inputBatchDetailId;
    }

    public void setWarnStatus(int warnStatus) {
        this.warnStatus = warnStatus;
    }

    public void setWarnType(String warnType) {
        this.warnType = warnType;
    }
}

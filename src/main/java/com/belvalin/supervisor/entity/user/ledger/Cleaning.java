/*
 * Plain holder for one cleaning and disinfection record: six String fields, each read and written
 * only through its own getter and setter, with no checks, defaults or conversion, so every field
 * stays null until set.
 */
package com.belvalin.supervisor.entity.user.ledger;

/**
 * desc 清洗消毒
 */

public class Cleaning {
    /**
     * disinDate : string//消毒时间
     * disinObj : string //消毒对象
     * disMethod : string//消毒方法
     * disinPerson : string//消毒人员
     */

    private String disinDate;
    private String disinObj;
    private String disMethod;
    private String disinPerson;
    /**
     * Record key; it is not in the field list above, and neither is disinTime below.
     */
    private String recordId;
    /**
     * Kept apart from disinDate; both are free-form Strings, and nothing here ties one to the
     * other.
     */
    private String disinTime;

    public String getDisMethod() {
        return disMethod;
    }

    public String getDisinDate() {
        return disinDate;
    }

    public String getDisinObj() {
        return disinObj;
    }

    public String getDisinPerson() {
        return disinPerson;
    }

    public String getDisinTime() {
        return disinTime;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setDisMethod(String disMethod) {
        this.disMethod = disMethod;
    }

    public void setDisinDate(String disinDate) {
        this.disinDate = disinDate;
    }

    public void setDisinObj(String disinObj) {
        this.disinObj = disinObj;
    }

    public void setDisinPerson(String disinPerson) {
        this.disinPerson = disinPerson;
    }

    public void setDisinTime(String disinTime) {
        this.disinTime = disinTime;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}

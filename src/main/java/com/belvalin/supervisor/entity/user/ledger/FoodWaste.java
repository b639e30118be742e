/*
 * Plain holder for one waste-recovery record: five String fields and a list of Attachment entries,
 * each with a plain getter and setter and no checks.
 */
package com.belvalin.supervisor.entity.user.ledger;

import com.belvalin.supervisor.entity.Attachment;

import java.util.List;

/**
 * desc 废弃回收
 */

public class FoodWaste {

    /**
     * amount : string//回收份数
     * documents : [
     * {
     * "aid": "string",
     * "aname": "string",
     * "aurl": "string",
     * "bagNo": "string",
     * "nid": "string"
     * }
     * ]
     * recordId : string
     * recoveryName : string//回收单位
     * recycleDate : string//回收时间
     * recyclePerson : string//回收人姓名
     */

    private String amount;
    private String recordId;
    private String recoveryName;
    private String recycleDate;
    private String recyclePerson;
    /**
     * The list is stored and returned by reference without copying, so changes made through
     * getDocuments show up in this object; it stays null, not empty, until setDocuments is called.
     */
    private List<Attachment> documents;

    /**
     * Returns the recovered portion count as text; callers who need a number must parse it first.
     */
    public String getAmount() {
        return amount;
    }

    public List<Attachment> getDocuments() {
        return documents;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getRecoveryName() {
        return recoveryName;
    }

    public String getRecycleDate() {
        return recycleDate;
    }

    public String getRecyclePerson() {
        return recyclePerson;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDocuments(List<Attachment> documents) {
        this.documents = documents;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRecoveryName(String recoveryName) {
        this.recoveryName = recoveryName;
    }

    public void setRecycleDate(String recycleDate) {
        this.recycleDate = recycleDate;
    }

    public void setRecyclePerson(String recyclePerson) {
        this.recyclePerson = recyclePerson;
    }
}

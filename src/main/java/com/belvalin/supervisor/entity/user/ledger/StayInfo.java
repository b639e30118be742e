/*
 * Plain record for one line item of a retained sample, listed inside StayDetailBody: an int id and
 * an int quantity, plus the date, name and unit as Strings, with plain getters and setters.
 */
package com.belvalin.supervisor.entity.user.ledger;

public class StayInfo {
    /**
     * createDate : 2018-01-05
     * id : 1
     * sampleName : 玉米
     * sampleQty : 12
     * sampleUnit : 西瓜
     */

    private String createDate;
    private int id;
    private String sampleName;
    /**
     * A primitive int, so a quantity that was never set reads as 0, which cannot be told apart
     * from a real zero; the same holds for id.
     */
    private int sampleQty;
    private String sampleUnit;

    public String getCreateDate() {
        return createDate;
    }

    public int getId() {
        return id;
    }

    public String getSampleName() {
        return sampleName;
    }

    public int getSampleQty() {
        return sampleQty;
    }

    public String getSampleUnit() {
        return sampleUnit;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSampleName(String sampleName) {
        this.sampleName = sampleName;
    }

    public void setSampleQty(int sampleQty) {
        this.sampleQty = sampleQty;
    }

    public void setSampleUnit(String sampleUnit) {
        this.sampleUnit = sampleUnit;
    }
}

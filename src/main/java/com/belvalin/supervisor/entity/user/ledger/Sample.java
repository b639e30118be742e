/*
 * Plain record for one retained food sample: four String fields and an int id, with plain getters
 * and setters and no checks.
 */
package com.belvalin.supervisor.entity.user.ledger;

/**
 * desc 样品留存
 */

public class Sample {
    /**
     * sampleDate : 2017-12-01
     * sampleId : 123456
     * sampleMeal : Z20171201001
     * sampleName : 小毛豆
     * sampleType : 大样
     */

    private String sampleDate;
    /**
     * A primitive int, so an id that was never set reads as 0 rather than null, and ids above
     * 2147483647 do not fit.
     */
    private int sampleId;
    /**
     * Text: the example value above, Z20171201001, mixes a letter with digits, so it could not be
     * held as a number.
     */
    private String sampleMeal;
    private String sampleName;
    private String sampleType;

    public String getSampleDate() {
        return sampleDate;
    }

    public int getSampleId() {
        return sampleId;
    }

    public String getSampleMeal() {
        return sampleMeal;
    }

    public String getSampleName() {
        return sampleName;
    }

    public String getSampleType() {
        return sampleType;
    }

    public void setSampleDate(String sampleDate) {
        this.sampleDate = sampleDate;
    }

    public void setSampleId(int sampleId) {
        this.sampleId = sampleId;
    }

    public void setSampleMeal(String sampleMeal) {
        this.sampleMeal = sampleMeal;
    }

    public void setSampleName(String sampleName) {
        this.sampleName = sampleName;
    }

    public void setSampleType(String sampleType) {
        this.sampleType = sampleType;
    }
}

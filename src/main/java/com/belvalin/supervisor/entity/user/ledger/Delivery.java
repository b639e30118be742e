/*
 * Plain holder for one delivery record: eleven String fields with plain getters and setters and no
 * checks or conversion, so a field is null until set. Quantity, dates and expiry are all kept as
 * text, so any parsing, ordering or arithmetic falls to the caller.
 */
package com.belvalin.supervisor.entity.user.ledger;

/**
 * desc 配送信息
 */

public class Delivery {

    /**
     * expireDate : string //过期时间
     * expireTime : string //过期天数
     * id : string
     * manu : string//生产商
     * outputDate : string//配送时间
     * outputMat : string //配送商
     * productionDate : string//生产日期
     * quantity : string //数量
     * recevierName : string //收货单位名
     * spec : string //规格
     */

    private String expireDate;
    /**
     * The field list above gives this as a count of days to expiry, separate from expireDate, yet
     * it is still held as a String.
     */
    private String expireTime;
    private String id;
    private String manu;
    private String outputDate;
    private String outputMat;
    private String productionDate;
    /**
     * Text, not a number: compared as Strings, "10" sorts before "9", so parse before summing or
     * ordering; parsing fails on non-numeric input.
     */
    private String quantity;
    /**
     * The spelling recevierName must stay as it is, because the getter and setter names follow it
     * and any name-based mapping would follow them.
     */
    private String recevierName;
    private String spec;
    /**
     * Not in the field list above; Purchase carries a field of the same name.
     */
    private String productionBatch;

    public String getExpireDate() {
        return expireDate;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getId() {
        return id;
    }

    public String getManu() {
        return manu;
    }

    public String getOutputDate() {
        return outputDate;
    }

    public String getOutputMat() {
        return outputMat;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRecevierName() {
        return recevierName;
    }

    public String getSpec() {
        return spec;
    }

    public String getProductionBatch() {
        return productionBatch;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setManu(String manu) {
        this.manu = manu;
    }

    public void setOutputDate(String outputDate) {
        this.outputDate = outputDate;
    }

    public void setOutputMat(String outputMat) {
        this.outputMat = outputMat;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRecevierName(String recevierName) {
        this.recevierName = recevierName;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setProductionBatch(String productionBatch) {
        this.productionBatch = productionBatch;
    }
}

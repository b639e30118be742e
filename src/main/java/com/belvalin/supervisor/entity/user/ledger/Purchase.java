/*
 * Serializable record for one purchase batch: fifteen String fields and a list of Attachment
 * entries, each with a plain getter and setter and no checks, so every field is null until set.
 * Dates, quantity and expiry are kept as text, so parsing and arithmetic fall to the caller.
 */
package com.belvalin.supervisor.entity.user.ledger;

import com.belvalin.supervisor.entity.Attachment;

import java.io.Serializable;
import java.util.List;

public class Purchase implements Serializable {
    /**
     * Explicit serialization version; keep it in step with incompatible field changes, or earlier
     * serialized copies fail to read.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Held apart from id and productionBatch; nothing here relates the three.
     */
    private String batchId;
    private String expireDate;
    private String expireTime;
    private String id;
    private String inputDate;
    private String inputMat;
    /**
     * manu and manufacture are separate fields with separate accessors, so setting one leaves the
     * other untouched.
     */
    private String manu;
    private String manufacture;
    private String productionBatch;
    private String productionDate;
    /**
     * Text, not a number: compared as Strings, "10" sorts before "9", so parse before ordering or
     * summing.
     */
    private String quantity;
    private String spec;
    /**
     * supplier and supplierName are stored independently, and nothing keeps them consistent.
     */
    private String supplier;
    private String supplierName;
    /**
     * Kept separately from picList; setting one does not update the other.
     */
    private String attNo;
    /**
     * Stored and returned by reference with no copy, so edits made through getPicList change this
     * object; it is null, not empty, until setPicList runs.
     */
    private List<Attachment> picList;

    public String getAttNo() {
        return attNo;
    }

    public void setAttNo(String attNo) {
        this.attNo = attNo;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInputDate() {
        return inputDate;
    }

    public void setInputDate(String inputDate) {
        this.inputDate = inputDate;
    }

    public String getInputMat() {
        return inputMat;
    }

    public void setInputMat(String inputMat) {
        this.inputMat = inputMat;
    }

    public String getManu() {
        return manu;
    }

    public void setManu(String manu) {
        this.manu = manu;
    }

    public String getManufacture() {
        return manufacture;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }

    public String getProductionBatch() {
        return productionBatch;
    }

    public void setProductionBatch(String productionBatch) {
        this.productionBatch = productionBatch;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public List<Attachment> getPicList() {
        return picList;
    }

    public void setPicList(List<Attachment> picList) {
        this.picList = picList;
    }
}

/*
 * Carries one unit's detail record: company and contact text, map coordinates, attachment
 * pictures, and batch counts by category with matching update dates. It is a plain serializable
 * bean. Each getter returns the stored field and each setter overwrites it, with no validation or
 * derived values. Counts are boxed, so a missing value stays null, while certStatus is a primitive
 * that falls back to false.
 */
package com.belvalin.supervisor.entity.user;

import com.belvalin.supervisor.entity.Attachment;

import java.io.Serializable;
import java.util.List;

public class UnitInfo implements Serializable {

    /**
     * Serialization version is fixed at 1L, and the picList elements must themselves be
     * serializable for an instance to serialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Coordinates are kept as text, so no numeric range or format is checked here.
     */
    private String gisLatitude;
    private String gisLongitude;
    private String companyName;
    private String contactPerson;
    /**
     * Counts in this class are boxed Integer, so unset means null, and callers that unbox them
     * into int arithmetic will throw NullPointerException on missing data.
     */
    private Integer inputMaterialCount;
    private Integer comEmployeeCount;
    private String contactAddress;
    private String nameAbbrev;
    private String contactPhone;
    private Integer outputMaterialCount;
    private Integer inputBatchCount;
    /**
     * Dates are plain strings, stored and returned exactly as given without parsing.
     */
    private String inputBatchStartDate;
    private Integer inputBatchTotal;
    private String inputBatchUpdateDate;
    private Integer outputBatchCount;
    private String outputBatchUpdateDate;

    /**
     * Recycle, oil and sample batches each pair a count with a string update date. Each half of a
     * pair is set separately, so one can be present without the other.
     */
    private String recycleBatchUpdateDate;
    private Integer recycleBatchCount;

    private Integer healthCertCount;
    /**
     * The setter stores the caller's list reference and the getter hands the same reference back,
     * so changes made through either side show up in this object.
     */
    private List<Attachment> picList;
    private Integer oilBatchCount;
    private String oilBatchUpdateDate;
    private Integer sampleBatchCount;
    private String sampleBatchUpdateDate;
    /**
     * totalPoint is stored as delivered; nothing in this class computes it from the counts.
     */
    private Integer totalPoint;
    /**
     * Primitive, so it is false until set and can never be null; its getter uses the is-prefix
     * form.
     */
    private boolean certStatus = false;
    /**
     * Supplier and receiver counts are independent boxed fields, null until set.
     */
    private Integer supplierCount;
    private Integer receiverCount;

    /**
     * Both start at false, but because they are Boolean their setters accept null, after which the
     * getters return null.
     */
    private Boolean isTrue = false;
    private Boolean isOut = false;
    
    

    public Integer getComEmployeeCount() {
        return comEmployeeCount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getGisLatitude() {
        return gisLatitude;
    }

    public String getGisLongitude() {
        return gisLongitude;
    }

    public Integer getHealthCertCount() {
        return healthCertCount;
    }

    public Integer getInputBatchCount() {
        return inputBatchCount;
    }

    public String getInputBatchStartDate() {
        return inputBatchStartDate;
    }

    /**
     * inputBatchTotal is a separate field from inputBatchCount, and nothing here keeps the two
     * consistent.
     */
    public Integer getInputBatchTotal() {
        return inputBatchTotal;
    }

    public String getInputBatchUpdateDate() {
        return inputBatchUpdateDate;
    }

    public Integer getInputMaterialCount() {
        return inputMaterialCount;
    }

    /**
     * Named getIsOut rather than isOut, so bean tools see a property called isOut.
     */
    public Boolean getIsOut() {
        return isOut;
    }

    /**
     * Like getIsOut, this yields a bean property literally named isTrue.
     */
    public Boolean getIsTrue() {
        return isTrue;
    }

    public String getNameAbbrev() {
        return nameAbbrev;
    }

    public Integer getOilBatchCount() {
        return oilBatchCount;
    }

    public String getOilBatchUpdateDate() {
        return oilBatchUpdateDate;
    }

    public Integer getOutputBatchCount() {
        return outputBatchCount;
    }

    public String getOutputBatchUpdateDate() {
        return outputBatchUpdateDate;
    }

    public Integer getOutputMaterialCount() {
        return outputMaterialCount;
    }

    public List<Attachment> getPicList() {
        return picList;
    }

    public Integer getReceiverCount() {
        return receiverCount;
    }

    public Integer getRecycleBatchCount() {
        return recycleBatchCount;
    }

    public String getRecycleBatchUpdateDate() {
        return recycleBatchUpdateDate;
    }

    public Integer getSampleBatchCount() {
        return sampleBatchCount;
    }

    public String getSampleBatchUpdateDate() {
        return sampleBatchUpdateDate;
    }

    public Integer getSupplierCount() {
        return supplierCount;
    }

    public Integer getTotalPoint() {
        return totalPoint;
    }

    /**
     * A boolean-style getter paired with setCertStatus; together they form the bean property
     * certStatus.
     */
    public boolean isCertStatus() {
        return certStatus;
    }

    public void setCertStatus(boolean certStatus) {
        this.certStatus = certStatus;
    }

    public void setComEmployeeCount(Integer comEmployeeCount) {
        this.comEmployeeCount = comEmployeeCount;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setGisLatitude(String gisLatitude) {
        this.gisLatitude = gisLatitude;
    }

    public void setGisLongitude(String gisLongitude) {
        this.gisLongitude = gisLongitude;
    }

    public void setHealthCertCount(Integer healthCertCount) {
        this.healthCertCount = healthCertCount;
    }

    public void setInputBatchCount(Integer inputBatchCount) {
        this.inputBatchCount = inputBatchCount;
    }

    public void setInputBatchStartDate(String inputBatchStartDate) {
        this.inputBatchStartDate = inputBatchStartDate;
    }

    public void setInputBatchTotal(Integer inputBatchTotal) {
        this.inputBatchTotal = inputBatchTotal;
    }

    public void setInputBatchUpdateDate(String inputBatchUpdateDate) {
        this.inputBatchUpdateDate = inputBatchUpdateDate;
    }

    public void setInputMaterialCount(Integer inputMaterialCount) {
        this.inputMaterialCount = inputMaterialCount;
    }

    public void setIsOut(Boolean isOut) {
        this.isOut = isOut;
    }

    public void setIsTrue(Boolean isTrue) {
        this.isTrue = isTrue;
    }

    public void setNameAbbrev(String nameAbbrev) {
        this.nameAbbrev = nameAbbrev;
    }

    public void setOilBatchCount(Integer oilBatchCount) {
        this.oilBatchCount = oilBatchCount;
    }

    public void setOilBatchUpdateDate(String oilBatchUpdateDate) {
        this.oilBatchUpdateDate = oilBatchUpdateDate;
    }

    public void setOutputBatchCount(Integer outputBatchCount) {
        this.outputBatchCount = outputBatchCount;
    }

    public void setOutputBatchUpdateDate(String outputBatchUpdateDate) {
        this.outputBatchUpdateDate = outputBatchUpdateDate;
    }

    public void setOutputMaterialCount(Integer outputMaterialCount) {
        this.outputMaterialCount = outputMaterialCount;
    }

    /**
     * A null argument sets the list to null; no empty list is put in its place.
     */
    public void setPicList(List<Attachment> picList) {
        this.picList = picList;
    }

    public void setReceiverCount(Integer receiverCount) {
        this.receiverCount = receiverCount;
    }

    public void setRecycleBatchCount(Integer recycleBatchCount) {
        this.recycleBatchCount = recycleBatchCount;
    }

    public void setRecycleBatchUpdateDate(String recycleBatchUpdateDate) {
        this.recycleBatchUpdateDate = recycleBatchUpdateDate;
    }

    public void setSampleBatchCount(Integer sampleBatchCount) {
        this.sampleBatchCount = sampleBatchCount;
    }

    public void setSampleBatchUpdateDate(String sampleBatchUpdateDate) {
        this.sampleBatchUpdateDate = sampleBatchUpdateDate;
    }

    public void setSupplierCount(Integer supplierCount) {
        this.supplierCount = supplierCount;
    }

    public void setTotalPoint(Integer totalPoint) {
        this.totalPoint = totalPoint;
    }
}

/*
 * Holds one school record with contact details, coordinates, school type and a list of picture
 * attachments, and NutritiousBody extends Page<Nutritious> over these records. Every field is set
 * and read directly, with no validation and no copying.
 */
package com.belvalin.supervisor.entity.nutritious;

import com.belvalin.supervisor.entity.Attachment;

import java.io.Serializable;
import java.util.List;

/**
 * @说明 配料表
 */
public class Nutritious implements Serializable {

    /**
     * With a fixed serialVersionUID, Java serialization treats edited versions of the class as the
     * same class; changing a field's type can still break reading old data.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Defaults to 0 when never set.
     */
    private int companyId;

    // 联系地址
    private String contactAddress;

    // 联系人
    private String contactPerson;

    // 联系电话
    private String contactPhone;

    // 删除标记
    private String delFlag;

    /**
     * The coordinates are strings, not numbers, so callers must parse them and handle null or
     * malformed text themselves.
     */
    private String gisLatitude;

    private String gisLongitude;

    private String lastModifiedDate;

    /**
     * Serializing this object succeeds only if the list and each Attachment in it are
     * serializable. The getter returns the same list reference, so changes made through it alter
     * this object.
     */
    private List<Attachment> picList;

    // 邮编
    private String postalCode;

    // 学校名称
    private String schoolName;

    // 学校类型
    private String schoolType;

    // 学校类型值
    private String schoolTypeValue;

    public int getCompanyId() {
        return companyId;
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

    public String getDelFlag() {
        return delFlag;
    }

    public String getGisLatitude() {
        return gisLatitude;
    }

    public String getGisLongitude() {
        return gisLongitude;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    public List<Attachment> getPicList() {
        return picList;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolType() {
        return schoolType;
    }

    /**
     * schoolTypeValue is set independently of schoolType, and nothing keeps the two in step.
     */
    public String getSchoolTypeValue() {
        return schoolTypeValue;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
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

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setGisLatitude(String gisLatitude) {
        this.gisLatitude = gisLatitude;
    }

    public void setGisLongitude(String gisLongitude) {
        this.gisLongitude = gisLongitude;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setPicList(List<Attachment> picList) {
        this.picList = picList;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    public void setSchoolTypeValue(String schoolTypeValue) {
        this.schoolTypeValue = schoolTypeValue;
    }
}

/*
 * Holds one company's entry in an exception warning list: a company id, contact fields, a count
 * and a list of Attachment pictures. ExceptionWarningBody pages over these records, and
 * ExceptionWarningResponse carries that page.
 */
package com.belvalin.supervisor.entity.user.warning;

import com.belvalin.supervisor.entity.Attachment;

import java.util.List;

public class ExceptionWarning {

    private int companyId;
    private String nameAbbrev;
    private String companyAddress;
    private String contactPhone;
    /**
     * Primitive int with no bounds check, so it defaults to 0 when it is never set.
     */
    private int count;
    /**
     * The setter stores the list reference and the getter returns that same reference. The list is
     * null until setPicList is called.
     */
    private List<Attachment> picList;

    public String getCompanyAddress() {
        return companyAddress;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public int getCount() {
        return count;
    }

    public String getNameAbbrev() {
        return nameAbbrev;
    }

    public List<Attachment> getPicList() {
        return picList;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNameAbbrev(String nameAbbrev) {
        this.nameAbbrev = nameAbbrev;
    }

    public void setPicList(List<Attachment> picList) {
        this.picList = picList;
    }
}

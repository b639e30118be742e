/*
 * Plain mutable holder for one supplier's detail fields. Setters fill it and getters read it back,
 * with no checks or conversion. It is the element type that UserSupplierBody pages over.
 */
package com.belvalin.supervisor.entity.user.supplier;

/**
 * 功能:供应商详情Bean
 */

public class UserSupplier {

    /**
     * Primitive int, so an id that was never set reads as 0 rather than null.
     */
    private int id;
    private String name;
    private String contactAddress;
    /**
     * Every String field stays null until its setter runs, and each value is stored exactly as
     * passed.
     */
    private String attIntComQualiImg;
    private String matName;
    private String bizCertNum;

    public String getAttIntComQualiImg() {
        return attIntComQualiImg;
    }

    public String getBizCertNum() {
        return bizCertNum;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public int getId() {
        return id;
    }

    public String getMatName() {
        return matName;
    }

    public String getName() {
        return name;
    }

    public void setAttIntComQualiImg(String attIntComQualiImg) {
        this.attIntComQualiImg = attIntComQualiImg;
    }

    public void setBizCertNum(String bizCertNum) {
        this.bizCertNum = bizCertNum;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMatName(String matName) {
        this.matName = matName;
    }

    public void setName(String name) {
        this.name = name;
    }
}

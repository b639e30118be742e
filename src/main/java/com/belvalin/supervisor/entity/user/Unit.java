/*
 * Holds one unit's company details and two int totals as a plain serializable bean, with paired
 * getters and setters and no logic.
 */
package com.belvalin.supervisor.entity.user;

import java.io.Serializable;

public class Unit implements Serializable {

    /**
     * Fixed stream version 1L; serialized copies stay readable across field edits only as far as
     * default Java serialization tolerates them.
     */
    private static final long serialVersionUID = 1L;
    private String companyAddress;
    /**
     * Boxed, so an unset id stays null rather than 0.
     */
    private Integer companyId;
    private String companyType;
    private String name;
    private String shopSign;
    /**
     * Primitive ints, so both totals read 0 when never set, which cannot be told apart from a real
     * zero.
     */
    private int totalCount;
    private int totalRecord;

    public String getCompanyAddress() {
        return companyAddress;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getName() {
        return name;
    }

    public String getShopSign() {
        return shopSign;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalRecord() {
        return totalRecord;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShopSign(String shopSign) {
        this.shopSign = shopSign;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalRecord(int totalRecord) {
        this.totalRecord = totalRecord;
    }
}

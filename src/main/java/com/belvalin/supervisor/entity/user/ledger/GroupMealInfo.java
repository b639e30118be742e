/*
 * Serializable detail record for one group meal: eleven fields with plain getters and setters and
 * no checks. They cover the dining unit, its contact person and food-safety staff, and the meal's
 * date, sequence, type and category. It repeats GroupMeal's date, sequence, count and unit name,
 * adds seven more fields, and has no id.
 */
package com.belvalin.supervisor.entity.user.ledger;

import java.io.Serializable;

public class GroupMealInfo implements Serializable {
    /**
     * Explicit serialization version; keep it in step with incompatible field changes, or earlier
     * serialized copies stop reading.
     */
    private static final long serialVersionUID = 1L;
    private String diningCompanyAddress;//就餐单位地址
    private String diningCompanyContactPerson;//就餐单位联系人
    /**
     * Phone numbers are plain Strings with no format check, so leading zeros and separators are
     * kept exactly as given.
     */
    private String diningCompanyContactPhone;//就餐单位联系人电话
    private String diningCompanyName;//就餐单位
    /**
     * Integer rather than int, so an absent count reads as null, and unboxing it into an int
     * throws NullPointerException.
     */
    private Integer diningCount;//就餐人数
    private String foodSafeStaff;//就餐单位食品安全管理人员
    private String foodSafeStaffPhone;//就餐单位食品安全管理人员电话
    /**
     * The date is kept as text and no format is enforced here, so ordering or comparing dates
     * needs parsing by the caller.
     */
    private String groupMealDate;//成餐日期
    private String groupMealSeq;//团餐序号
    private String groupMealType;//成餐方式
    /**
     * Free text; no set of allowed categories is enforced here.
     */
    private String outputCategory;//外卖企业类别
    public String getDiningCompanyAddress() {
        return diningCompanyAddress;
    }
    public void setDiningCompanyAddress(String diningCompanyAddress) {
        this.diningCompanyAddress = diningCompanyAddress;
    }
    public String getDiningCompanyContactPerson() {
        return diningCompanyContactPerson;
    }
    public void setDiningCompanyContactPerson(String diningCompanyContactPerson) {
        this.diningCompanyContactPerson = diningCompanyContactPerson;
    }
    public String getDiningCompanyContactPhone() {
        return diningCompanyContactPhone;
    }
    public void setDiningCompanyContactPhone(String diningCompanyContactPhone) {
        this.diningCompanyContactPhone = diningCompanyContactPhone;
    }
    public String getDiningCompanyName() {
        return diningCompanyName;
    }
    public void setDiningCompanyName(String diningCompanyName) {
        this.diningCompanyName = diningCompanyName;
    }
    public Integer getDiningCount() {
        return diningCount;
    }
    public void setDiningCount(Integer diningCount) {
        this.diningCount = diningCount;
    }
    public String getFoodSafeStaff() {
        return foodSafeStaff;
    }
    public void setFoodSafeStaff(String foodSafeStaff) {
        this.foodSafeStaff = foodSafeStaff;
    }
    public String getFoodSafeStaffPhone() {
        return foodSafeStaffPhone;
    }
    public void setFoodSafeStaffPhone(String foodSafeStaffPhone) {
        this.foodSafeStaffPhone = foodSafeStaffPhone;
    }
    public String getGroupMealDate() {
        return groupMealDate;
    }
    public void setGroupMealDate(String groupMealDate) {
        this.groupMealDate = groupMealDate;
    }
    public String getGroupMealSeq() {
        return groupMealSeq;
    }
    public void setGroupMealSeq(String groupMealSeq) {
        this.groupMealSeq = groupMealSeq;
    }
    public String getGroupMealType() {
        return groupMealType;
    }
    public void setGroupMealType(String groupMealType) {
        this.groupMealType = groupMealType;
    }
    public String getOutputCategory() {
        return outputCategory;
    }
    public void setOutputCategory(String outputCategory) {
        this.outputCategory = outputCategory;
    }

}

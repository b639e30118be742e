/*
 * Serializable summary row for one group meal, with five fields and plain getters and setters; it
 * shares its date, sequence, count and unit-name fields with GroupMealInfo, which carries more.
 */
package com.belvalin.supervisor.entity.user.ledger;

import java.io.Serializable;

/**
 *  团餐列表
 */

public class GroupMeal implements Serializable {
    /**
     * Fixed serialization version; keep it in step with incompatible field changes, or older
     * serialized copies fail to read.
     */
    private static final long serialVersionUID = 1L;
    /**
     * A primitive int, so an id that was never set reads as 0, whereas diningCount below is an
     * Integer and reads as null.
     */
    private int id;//主键id
    private String groupMealDate;//成餐日期
    private String groupMealSeq;//团餐序号
    private Integer diningCount;//就餐人数
    private String diningCompanyName;//就餐单位
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public Integer getDiningCount() {
        return diningCount;
    }

    public void setDiningCount(Integer diningCount) {
        this.diningCount = diningCount;
    }

    public String getDiningCompanyName() {
        return diningCompanyName;
    }

    public void setDiningCompanyName(String diningCompanyName) {
        this.diningCompanyName = diningCompanyName;
    }
}

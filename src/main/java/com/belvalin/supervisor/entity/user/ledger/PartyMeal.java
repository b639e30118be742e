/*
 * Serializable row for one party meal: six fields with plain getters and setters and no checks.
 */
package com.belvalin.supervisor.entity.user.ledger;

import java.io.Serializable;

/**
 *  会餐列表
 */
public class PartyMeal implements Serializable{
    /**
     * Explicit serialization version; keep it in step with incompatible field changes, or earlier
     * serialized copies fail to read.
     */
    private static final long serialVersionUID = 1L;
    private String partyMealDate;//会餐日期
    private String partyMealName;//会餐名称
    /**
     * The sequence is kept as text, so sorting by it is lexicographic: "10" sorts before "9".
     */
    private String partyMealSeq;//会餐序号
    /**
     * Integer, so a count that was never set is null, and unboxing it to int throws
     * NullPointerException.
     */
    private Integer diningCount;//就餐人数
    private String partyMealType;//会餐类型
    /**
     * Optional free text; null until set.
     */
    private String remark;//备注
    public String getPartyMealDate() {
        return partyMealDate;
    }
    public void setPartyMealDate(String partyMealDate) {
        this.partyMealDate = partyMealDate;
    }
    public String getPartyMealName() {
        return partyMealName;
    }
    public void setPartyMealName(String partyMealName) {
        this.partyMealName = partyMealName;
    }
    public String getPartyMealSeq() {
        return partyMealSeq;
    }
    public void setPartyMealSeq(String partyMealSeq) {
        this.partyMealSeq = partyMealSeq;
    }
    public Integer getDiningCount() {
        return diningCount;
    }
    public void setDiningCount(Integer diningCount) {
        this.diningCount = diningCount;
    }
    public String getPartyMealType() {
        return partyMealType;
    }
    public void setPartyMealType(String partyMealType) {
        this.partyMealType = partyMealType;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }

}

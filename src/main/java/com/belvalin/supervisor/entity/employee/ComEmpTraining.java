/*
 * Holds one training record for an employee: hours, organisation and its type value, start time,
 * memo and an expiry figure, stored as plain fields with accessors.
 */
package com.belvalin.supervisor.entity.employee;

public class ComEmpTraining {

	/**
	 * Stored as supplied; nothing here subtracts times, so the value changes only through
	 * setExpireTime. As a primitive it reads 0 when never set.
	 */
	private int expireTime;//到期时间 int 到期时间，结束时间-当前时间
	private Integer id;//员工ID int
	private String memo;//备注 string
	/**
	 * Primitive double, so an unset value reads 0.0.
	 */
	private double trainingHours;//培训课时 double
	private String trainingOrg;//培训机构 string
	private String trainingOrgTypeValue;//机构类型值 string
	private String trainingTime;//培训起始时间 string(date-time)

	public int getExpireTime() {
		return expireTime;
	}

	public Integer getId() {
		return id;
	}

	public String getMemo() {
		return memo;
	}

	public double getTrainingHours() {
		return trainingHours;
	}

	public String getTrainingOrg() {
		return trainingOrg;
	}

	public String getTrainingOrgTypeValue() {
		return trainingOrgTypeValue;
	}

	public String getTrainingTime() {
		return trainingTime;
	}

	public void setExpireTime(int expireTime) {
		this.expireTime = expireTime;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setTrainingHours(double trainingHours) {
		this.trainingHours = trainingHours;
	}

	public void setTrainingOrg(String trainingOrg) {
		this.trainingOrg = trainingOrg;
	}

	public void setTrainingOrgTypeValue(String trainingOrgTypeValue) {
		this.trainingOrgTypeValue = trainingOrgTypeValue;
	}

	public void setTrainingTime(String trainingTime) {
		this.trainingTime = trainingTime;
	}
}

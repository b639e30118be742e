/*
 * Describes one employee as listed for a company: identity document, name, sex, phone, job number,
 * code and name, team, onboard and resign dates, region code and company name. It also carries a
 * totalCount figure alongside the person's own fields. Values pass through paired accessors
 * unchanged, and the class is Serializable.
 */
package com.belvalin.supervisor.entity.employee;

import java.io.Serializable;

public class Employee implements Serializable {

	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String companyTypeId;						// 企业类型Id
	private String idNumber;                            //身份证号码 string
	private String idType;                              //证件类型 string
	private String image;                               //头像照片路径 string
	private String jobName;                             //工种名称 string
	private String jobNum;                              //工号 string
	private String jobRole;                             //工种编码 string
	private String name;                               //姓名 string
	/**
	 * Dates stay as text in whatever form they arrive; no parsing or validation happens here.
	 */
	private String onboardDate;                        //入职日期 string(date-time)
	private String orgIds;                             //所在班组 string
	/**
	 * Boxed Integer, so null marks an employee whose id was not set.
	 */
	private Integer personId;                             //人员id int64
	private String phoneNum;                          //电话号码 string
	private String resignDate;                        //离职日期 string(date-time)
	private String sex;                               //性别编码 string
	/**
	 * Primitive int, so it reads 0 when never set; it is stored on each instance, not counted from
	 * other records.
	 */
	private int totalCount;                           //注册总人数 integer($int32)
	private String zoneCodeId;                        //行政区域简码 string
	/**
	 * The accessors keep a lowercase p after get and set, so under JavaBeans naming the property
	 * read from them is pCompanyName, matching this field.
	 */
	private String pCompanyName;

	/**
	 * 企业类型Id
	 */public String getCompanyTypeId() {
		return companyTypeId;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public String getIdType() {
		return idType;
	}

	public String getImage() {
		return image;
	}

	public String getJobName() {
		return jobName;
	}

	public String getJobNum() {
		return jobNum;
	}

	public String getJobRole() {
		return jobRole;
	}

	public String getName() {
		return name;
	}

	public String getOnboardDate() {
		return onboardDate;
	}

	public String getOrgIds() {
		return orgIds;
	}

	public Integer getPersonId() {
		return personId;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public String getResignDate() {
		return resignDate;
	}

	public String getSex() {
		return sex;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public String getZoneCodeId() {
		return zoneCodeId;
	}

	public String getpCompanyName() {
		return pCompanyName;
	}

	public void setCompanyTypeId(String companyTypeId) {
		this.companyTypeId = companyTypeId;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public void setJobNum(String jobNum) {
		this.jobNum = jobNum;
	}

	public void setJobRole(String jobRole) {
		this.jobRole = jobRole;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOnboardDate(String onboardDate) {
		this.onboardDate = onboardDate;
	}

	public void setOrgIds(String orgIds) {
		this.orgIds = orgIds;
	}

	public void setPersonId(Integer personId) {
		this.personId = personId;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public void setResignDate(String resignDate) {
		this.resignDate = resignDate;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public void setZoneCodeId(String zoneCodeId) {
		this.zoneCodeId = zoneCodeId;
	}

	public void setpCompanyName(String pCompanyName) {
		this.pCompanyName = pCompanyName;
	}
}

/*
 * Holds the detailed profile of one employee: identity and contact fields, company and job data, a
 * type code, and three lists for training records, work history and licences. The nested lists
 * hold ComEmpTraining, ComPractitioners and ComEmpLicence objects, so one instance carries the
 * whole profile at once. Nothing is computed; each field is set and read through paired accessors.
 */
package com.belvalin.supervisor.entity.employee;

import java.util.List;

public class EmployeeInfo {

	private String idNumber;//证件号码 string
	/**
	 * Primitive int, unlike the boxed flag in ComEmpLicence, so an absent value reads 0 here
	 * rather than null.
	 */
	private int certExpired;
	private String companyName;//企业名称 string
	private String memo;//备注 string
	private String mobilePhone;//移动电话 string
	private String phone;//电话 string
	/**
	 * Dates are kept as text; nothing here parses them or checks that resign follows onboard.
	 */
	private String onboardDate;//入职时间 string(date-time)
	private String personName;//姓名 string
	private String resignDate;//离职日期 string(date-time)
	private String sex;//性别:男M\女F string

	private String type;//人员类型：普通管理P普通工人C管理过渡M普通管理A string
	private String jobNum;//工号 string
	private String jobRole;//工种编码 string
	private String jobDescription;
	private String abbrev;
	/**
	 * The accessors keep a lowercase e after get and set, so under JavaBeans naming the property
	 * read from geteAddress is eAddress, matching this field.
	 */
	private String eAddress;
	private String email;

	/**
	 * Each list is null until set, and a null list stays distinct from an empty one.
	 */
	private List<ComEmpTraining> empTrainingList;//培训记录
	private List<ComPractitioners> empHistoryList;//从业记录
	private List<ComEmpLicence> comEmpLicenceList;//证照表

	/**
	 * Stored as text; nothing checks that the path exists.
	 */
	private String filePath;

	public String getAbbrev() {
		return abbrev;
	}

	public int getCertExpired() {
		return certExpired;
	}

	/**
	 * List getters return the stored reference, so adding to a returned list changes this object.
	 */
	public List<ComEmpLicence> getComEmpLicenceList() {
		return comEmpLicenceList;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getEmail() {
		return email;
	}

	public List<ComPractitioners> getEmpHistoryList() {
		return empHistoryList;
	}

	public List<ComEmpTraining> getEmpTrainingList() {
		return empTrainingList;
	}

	public String getFilePath() {
		return filePath;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public String getJobDescription() {
		return jobDescription;
	}

	public String getJobNum() {
		return jobNum;
	}

	public String getJobRole() {
		return jobRole;
	}

	public String getMemo() {
		return memo;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getOnboardDate() {
		return onboardDate;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPhone() {
		return phone;
	}

	public String getResignDate() {
		return resignDate;
	}

	public String getSex() {
		return sex;
	}

	public String getType() {
		return type;
	}

	public String geteAddress() {
		return eAddress;
	}

	public void setAbbrev(String abbrev) {
		this.abbrev = abbrev;
	}

	public void setCertExpired(int certExpired) {
		this.certExpired = certExpired;
	}

	public void setComEmpLicenceList(List<ComEmpLicence> comEmpLicenceList) {
		this.comEmpLicenceList = comEmpLicenceList;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEmpHistoryList(List<ComPractitioners> empHistoryList) {
		this.empHistoryList = empHistoryList;
	}

	public void setEmpTrainingList(List<ComEmpTraining> empTrainingList) {
		this.empTrainingList = empTrainingList;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public void setJobDescription(String jobDescription) {
		this.jobDescription = jobDescription;
	}

	public void setJobNum(String jobNum) {
		this.jobNum = jobNum;
	}

	public void setJobRole(String jobRole) {
		this.jobRole = jobRole;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setOnboardDate(String onboardDate) {
		this.onboardDate = onboardDate;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setResignDate(String resignDate) {
		this.resignDate = resignDate;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void seteAddress(String eAddress) {
		this.eAddress = eAddress;
	}
}

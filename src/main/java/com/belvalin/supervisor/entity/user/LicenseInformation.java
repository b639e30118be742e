/*
 * Serializable bean for one license record. It holds company name, address, legal representative,
 * license type and number, business scope, issuer, end date and status as Strings, plus three int
 * flags and a social credit code. All state sits in private fields reached through getters and
 * setters with no logic between them. LicenseInformationBody pages these inside
 * LicenseInformationResponse.
 */
package com.belvalin.supervisor.entity.user;

import java.io.Serializable;

public class LicenseInformation implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 单位名称
	 */
	private String companyName;
	/**
	 * 证照名称
	 */
	private String organName;
	/**
	 * 单位地址
	 */
	private String companyAddress;
	/**
	 * 法定代表人
	 */
	private String legalName;

	/**
	 * 证照类型
	 */
	private String lisenceType;
	/**
	 * 证照编号
	 */
	private String lisenceNo;

	/**
	 * 经济性质
	 */
	private String companyType;
	/**
	 * 经营范围
	 */
	private String businessScope;
	/**
	 * 发证机关
	 */
	private String issuingAuthority;
	/**
	 * 有效期限
	 */
	private String endDate;
	/**
	 * 状态
	 */
	private String companyStatus;
	/**
	 * is_EXP and match_FLAG are primitive ints, so each reads 0 until set, and this class gives no
	 * meaning to the codes they hold.
	 */
	private int is_EXP;
	private int match_FLAG;
	/**
	 * 社会信用代码
	 */
	private String socialCreditCode;

	/**
	 * Mapping by property name must use the exact case shown, del_FlaG, because Java names are
	 * case-sensitive.
	 */
	private int del_FlaG;


	public String getBusinessScope() {
		return businessScope;
	}

	public String getCompanyAddress() {
		return companyAddress;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCompanyStatus() {
		return companyStatus;
	}

	public String getCompanyType() {
		return companyType;
	}

	public int getDel_FlaG() {
		return del_FlaG;
	}

	/**
	 * The class keeps no link between endDate and is_EXP, and each is set on its own.
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * Returns the raw int, which is 0 when never set.
	 */
	public int getIs_EXP() {
		return is_EXP;
	}

	public String getIssuingAuthority() {
		return issuingAuthority;
	}

	public String getLegalName() {
		return legalName;
	}

	public String getLisenceNo() {
		return lisenceNo;
	}

	/**
	 * Property names follow the fields as spelled, lisenceType and lisenceNo, so mapped keys must
	 * use that spelling.
	 */
	public String getLisenceType() {
		return lisenceType;
	}

	public int getMatch_FLAG() {
		return match_FLAG;
	}

	public String getOrganName() {
		return organName;
	}

	/**
	 * Returned as stored, since neither accessor checks format or length.
	 */
	public String getSocialCreditCode() {
		return socialCreditCode;
	}

	public void setBusinessScope(String businessScope) {
		this.businessScope = businessScope;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCompanyStatus(String companyStatus) {
		this.companyStatus = companyStatus;
	}

	public void setCompanyType(String companyType) {
		this.companyType = companyType;
	}

	public void setDel_FlaG(int del_FlaG) {
		this.del_FlaG = del_FlaG;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setIs_EXP(int is_EXP) {
		this.is_EXP = is_EXP;
	}

	public void setIssuingAuthority(String issuingAuthority) {
		this.issuingAuthority = issuingAuthority;
	}

	public void setLegalName(String legalName) {
		this.legalName = legalName;
	}

	public void setLisenceNo(String lisenceNo) {
		this.lisenceNo = lisenceNo;
	}

	public void setLisenceType(String lisenceType) {
		this.lisenceType = lisenceType;
	}

	public void setMatch_FLAG(int match_FLAG) {
		this.match_FLAG = match_FLAG;
	}

	public void setOrganName(String organName) {
		this.organName = organName;
	}

	public void setSocialCreditCode(String socialCreditCode) {
		this.socialCreditCode = socialCreditCode;
	}
}

/*
 * Holds one licence or certificate held by an employee: its name, number, level, issuing body,
 * expiry time, image, memo and an expired flag, with no logic beyond the accessors.
 */
package com.belvalin.supervisor.entity.employee;

public class ComEmpLicence {

	/**
	 * Boxed, so null means the flag was not supplied, which differs from either stored value.
	 */
	private Integer certExpired;//是否过期:0未过期1过期 int
	/**
	 * Expiry is plain text; the expired flag above is stored separately and is not derived from it
	 * here.
	 */
	private String expireTime;//证照有效时间 string(date-time)
	/**
	 * Boxed Integer, null until set.
	 */
	private Integer id;// int64
	private String img;//请求参数字段 img string
	private String issuerName;//证照颁发机构名称 string
	private String licenceLevel;//证照等级 string
	private String licenceName;//证照名称 string
	private String licenceNum;//证照编号 string
	private String memo;//备注 string

	public Integer getCertExpired() {
		return certExpired;
	}

	public String getExpireTime() {
		return expireTime;
	}

	public Integer getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public String getIssuerName() {
		return issuerName;
	}

	public String getLicenceLevel() {
		return licenceLevel;
	}

	public String getLicenceName() {
		return licenceName;
	}

	public String getLicenceNum() {
		return licenceNum;
	}

	public String getMemo() {
		return memo;
	}

	public void setCertExpired(Integer certExpired) {
		this.certExpired = certExpired;
	}

	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setIssuerName(String issuerName) {
		this.issuerName = issuerName;
	}

	public void setLicenceLevel(String licenceLevel) {
		this.licenceLevel = licenceLevel;
	}

	public void setLicenceName(String licenceName) {
		this.licenceName = licenceName;
	}

	public void setLicenceNum(String licenceNum) {
		this.licenceNum = licenceNum;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
}

/*
 * Serializable record for one certificate warning: a status, an expiry date, a name and a number,
 * all kept as plain strings, plus one boolean flag. LicenseWarn and Supplier each hold lists of
 * these.
 */
package com.belvalin.supervisor.entity.user;

import java.io.Serializable;

public class CertificateWarn implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 证照状态
	 */
	private String certificateWarStatus;
	/***
	 * 证照到期时间
	 */
	private String certificateWarnDate;
	/**
	 * 证照名称
	 */
	private String certificateWarnName;
	/**
	 * 证照编号
	 */
	private String certificateWarnNum;
	/**
	 * 统计
	 */
	private boolean stats;

	public String getCertificateWarStatus() {
		return certificateWarStatus;
	}

	/**
	 * The expiry date is a raw String with no parsing here, so any date comparison or format check
	 * is left to the caller.
	 */
	public String getCertificateWarnDate() {
		return certificateWarnDate;
	}

	public String getCertificateWarnName() {
		return certificateWarnName;
	}

	public String getCertificateWarnNum() {
		return certificateWarnNum;
	}

	/**
	 * Uses the is prefix, so bean tooling exposes it as the property stats, and it defaults to
	 * false.
	 */
	public boolean isStats() {
		return stats;
	}

	public void setCertificateWarStatus(String certificateWarStatus) {
		this.certificateWarStatus = certificateWarStatus;
	}

	public void setCertificateWarnDate(String certificateWarnDate) {
		this.certificateWarnDate = certificateWarnDate;
	}

	public void setCertificateWarnName(String certificateWarnName) {
		this.certificateWarnName = certificateWarnName;
	}

	public void setCertificateWarnNum(String certificateWarnNum) {
		this.certificateWarnNum = certificateWarnNum;
	}

	public void setStats(boolean stats) {
		this.stats = stats;
	}
}

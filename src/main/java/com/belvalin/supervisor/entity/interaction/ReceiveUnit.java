/*
 * A read-only record of one receiving unit: company name and address, contact name and phone,
 * receive time, and status. All of these are strings, so the status must be compared as text
 * against its three values.
 */
package com.belvalin.supervisor.entity.interaction;

/**
 * 通知的一个接收单位；receiveStatus 为 "已反馈"、"已接收" 或 "未接收"。
 */
public class ReceiveUnit {
	private String companyName;
	private String companyAddress;
	private String personName;
	private String personPhone;
	private String receiveTime;
	private String receiveStatus;

	public String getCompanyName() {
		return companyName;
	}

	public String getCompanyAddress() {
		return companyAddress;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonPhone() {
		return personPhone;
	}

	public String getReceiveTime() {
		return receiveTime;
	}

	public String getReceiveStatus() {
		return receiveStatus;
	}
}

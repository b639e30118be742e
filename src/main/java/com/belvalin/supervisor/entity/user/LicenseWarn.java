/*
 * Serializable warning entry that groups a title and a contact address with a list of
 * CertificateWarn items.
 */
package com.belvalin.supervisor.entity.user;

import java.io.Serializable;
import java.util.List;

/**
 * 证照预警信息
 */
public class LicenseWarn implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 证照到期标题 主表标题
	 */
	private String name;

	private String contactAddress;

	/**
	 * The setter stores the caller's List reference without copying, so later changes to that list
	 * show up here, and the field is null until set.
	 */
	private List<CertificateWarn> listDtoCertificateWarns;

	public String getContactAddress() {
		return contactAddress;
	}

	public List<CertificateWarn> getListDtoCertificateWarns() {
		return listDtoCertificateWarns;
	}

	public String getName() {
		return name;
	}

	public void setContactAddress(String contactAddress) {
		this.contactAddress = contactAddress;
	}

	public void setListDtoCertificateWarns(List<CertificateWarn> listDtoCertificateWarns) {
		this.listDtoCertificateWarns = listDtoCertificateWarns;
	}

	public void setName(String name) {
		this.name = name;
	}
}

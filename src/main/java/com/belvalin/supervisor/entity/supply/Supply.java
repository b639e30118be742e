/*
 * Holds one supply-partner record as plain fields with a getter and setter each, and implements
 * Serializable so instances can go through Java serialization. All fields are Strings or ints, so
 * the whole object serializes without any other class. Compared with SupplierBaseInfoBody, it has
 * no contactPhone field and types id as an int.
 */
package com.belvalin.supervisor.entity.supply;

import java.io.Serializable;

public class Supply implements Serializable{
	/**
	 * Pinned at 1 so Java serialization does not work out an id from the class's shape; adding or
	 * removing fields later still lets older streams be read, with any field not found in the
	 * stream left at its default.
	 */
	private static final long serialVersionUID = 1L;
	
	private String barcode;
	private String bizCertNum;
	private String cateringCert;
	private int companyId;
	private String companyName;
	private String contactAddress;
	private String contactPerson;
	private String contractExpDate;
	/**
	 * An int, so an unset id reads as 0, and a string id from SupplierBaseInfoBody must be parsed
	 * before it can be stored here.
	 */
	private int id;
	private String name;
	private String nameAbbrev;
	private String register;
	private String registerCompanyId;
	/**
	 * Defaults to 0 when never set, which looks the same as a real status of 0.
	 */
	private int status;
	private String type;
	
	public String getBarcode() {
		return barcode;
	}
	public String getBizCertNum() {
		return bizCertNum;
	}
	public String getCateringCert() {
		return cateringCert;
	}
	public int getCompanyId() {
		return companyId;
	}
	public String getCompanyName() {
		return companyName;
	}
	public String getContactAddress() {
		return contactAddress;
	}
	public String getContactPerson() {
		return contactPerson;
	}
	public String getContractExpDate() {
		return contractExpDate;
	}
	public int getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getNameAbbrev() {
		return nameAbbrev;
	}
	public String getRegister() {
		return register;
	}
	public String getRegisterCompanyId() {
		return registerCompanyId;
	}
	public int getStatus() {
		return status;
	}
	public String getType() {
		return type;
	}
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	public void setBizCertNum(String bizCertNum) {
		this.bizCertNum = bizCertNum;
	}
	public void setCateringCert(String cateringCert) {
		this.cateringCert = cateringCert;
	}
	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public void setContactAddress(String contactAddress) {
		this.contactAddress = contactAddress;
	}
	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}
	public void setContractExpDate(String contractExpDate) {
		this.contractExpDate = contractExpDate;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNameAbbrev(String nameAbbrev) {
		this.nameAbbrev = nameAbbrev;
	}
	public void setRegister(String register) {
		this.register = register;
	}
	public void setRegisterCompanyId(String registerCompanyId) {
		this.registerCompanyId = registerCompanyId;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
}

/*
 * Carries one supplier's base record as a flat holder with a getter and setter per field and no
 * logic linking them. It has the same fields as Supply plus contactPhone, but here id is a String
 * where Supply's is an int. Nothing converts between the two types, so code that moves data from
 * one to the other must map each field by hand.
 */
package com.belvalin.supervisor.entity.supply;

public class SupplierBaseInfoBody {
	private String barcode;
	private String bizCertNum;
	private String cateringCert;
	/**
	 * As an int this starts at 0, not null, so a record where it was never set cannot be told
	 * apart from one whose value is 0.
	 */
	private int companyId;
	private String companyName;
	private String contactAddress;
	private String contactPerson;
	private String contactPhone;
	/**
	 * Held as an unparsed string, so any date format or comparison is up to the caller.
	 */
	private String contractExpDate;
	private String foodCircuCert;
	/**
	 * A String here, while the related registerCompanyId is also a String but companyId is an int;
	 * none of the three is checked against the others.
	 */
	private String id;
	private String name;
	private String nameAbbrev;
	private String register;
	private String registerCompanyId;
	/**
	 * Also an int defaulting to 0, so an unset status reads the same as status 0.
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
	public String getContactPhone() {
		return contactPhone;
	}
	public String getContractExpDate() {
		return contractExpDate;
	}
	public String getFoodCircuCert() {
		return foodCircuCert;
	}
	public String getId() {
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
	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}
	public void setContractExpDate(String contractExpDate) {
		this.contractExpDate = contractExpDate;
	}
	public void setFoodCircuCert(String foodCircuCert) {
		this.foodCircuCert = foodCircuCert;
	}
	public void setId(String id) {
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

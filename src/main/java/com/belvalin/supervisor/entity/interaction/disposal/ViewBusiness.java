/*
 * Holds one company's entry as plain String and int fields with matching getters and setters.
 * ViewBusinessBody pages these entries, and ViewBusinessResponse carries that page. No method
 * checks or converts a value.
 */
package com.belvalin.supervisor.entity.interaction.disposal;

/**
 * A new instance starts with id at 0 and every String at null until the matching setter runs.
 */
public class ViewBusiness {
	private String companyAddress;
	private String companyName;
	private String contactPerson;
	private String contactPhone;
	private String feedbackMemo;
	private String feedbackPerson;
	/**
	 * feedbackTime and receiveTime are kept as text and never parsed, so their format is whatever
	 * the caller stored.
	 */
	private String feedbackTime;
	private int id;
	private String receivePerson;
	/**
	 * receiveStatus and statusValue are separate strings, and setting one leaves the other
	 * untouched.
	 */
	private String receiveStatus;
	private String receiveTime;
	private String statusValue;
	public String getCompanyAddress() {
		return companyAddress;
	}
	public String getCompanyName() {
		return companyName;
	}
	public String getContactPerson() {
		return contactPerson;
	}
	/**
	 * contactPhone is a String, so leading zeros and separators survive unchanged.
	 */
	public String getContactPhone() {
		return contactPhone;
	}
	public String getFeedbackMemo() {
		return feedbackMemo;
	}
	public String getFeedbackPerson() {
		return feedbackPerson;
	}
	public String getFeedbackTime() {
		return feedbackTime;
	}
	public int getId() {
		return id;
	}
	public String getReceivePerson() {
		return receivePerson;
	}
	public String getReceiveStatus() {
		return receiveStatus;
	}
	public String getReceiveTime() {
		return receiveTime;
	}
	public String getStatusValue() {
		return statusValue;
	}
	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}
	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}
	public void setFeedbackMemo(String feedbackMemo) {
		this.feedbackMemo = feedbackMemo;
	}
	public void setFeedbackPerson(String feedbackPerson) {
		this.feedbackPerson = feedbackPerson;
	}
	public void setFeedbackTime(String feedbackTime) {
		this.feedbackTime = feedbackTime;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setReceivePerson(String receivePerson) {
		this.receivePerson = receivePerson;
	}
	public void setReceiveStatus(String receiveStatus) {
		this.receiveStatus = receiveStatus;
	}
	public void setReceiveTime(String receiveTime) {
		this.receiveTime = receiveTime;
	}
	public void setStatusValue(String statusValue) {
		this.statusValue = statusValue;
	}
}

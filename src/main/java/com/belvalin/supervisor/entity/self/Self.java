/*
 * Holds one person's profile as nine plain strings with a getter and setter for each, plus a
 * toString for logging. No method reads another field, so any set order gives the same object.
 */
package com.belvalin.supervisor.entity.self;

public class Self {
	
	/**
	 * Every field starts null, and each setter stores its argument as given, with no check,
	 * trimming or copying.
	 */
	private String emailNumber;
	private String id;
	private String image;
	private String jobTitle;
	private String jurisdiction;
	private String phoneNumber;
	private String realInformation;
	private String userName;
	private String workingPoint;
	
	public String getEmailNumber() {
		return emailNumber;
	}
	public String getId() {
		return id;
	}
	public String getImage() {
		return image;
	}
	public String getJobTitle() {
		return jobTitle;
	}
	public String getJurisdiction() {
		return jurisdiction;
	}
	public String getPhoneNumber() {
		return phoneNumber;
	}
	public String getRealInformation() {
		return realInformation;
	}
	public String getUserName() {
		return userName;
	}
	public String getWorkingPoint() {
		return workingPoint;
	}
	public void setEmailNumber(String emailNumber) {
		this.emailNumber = emailNumber;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}
	public void setJurisdiction(String jurisdiction) {
		this.jurisdiction = jurisdiction;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	public void setRealInformation(String realInformation) {
		this.realInformation = realInformation;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setWorkingPoint(String workingPoint) {
		this.workingPoint = workingPoint;
	}
	
	
	
	/**
	 * The text starts with the label SelfInfoPersonal and lists id first and emailNumber last, not
	 * in declaration order. Values are joined raw, so a null prints as the word null inside
	 * quotes: with only id set to "7", it begins SelfInfoPersonal{id='7', image='null', and
	 * continues the same way.
	 */
	@Override
	public String toString() {
		return "SelfInfoPersonal{" +
				"id='" + id + '\'' +
				", image='" + image + '\'' +
				", userName='" + userName + '\'' +
				", realInformation='" + realInformation + '\'' +
				", jobTitle='" + jobTitle + '\'' +
				", jurisdiction='" + jurisdiction + '\'' +
				", workingPoint='" + workingPoint + '\'' +
				", phoneNumber='" + phoneNumber + '\'' +
				", emailNumber='" + emailNumber + '\'' +
				'}';
	}
}

/*
 * Three plain string fields, each with a getter and a setter, make up one entry of an employment
 * record.
 */
package com.belvalin.supervisor.entity.employee;

public class ComPractitioners {

	/**
	 * The period is kept as a display string and is not parsed into dates.
	 */
	private String showDate;//从业时间段 string
	private String company;//从业单位 string
	private String job;//岗位 string

	public String getShowDate() {
		return showDate;
	}

	public String getCompany() {
		return company;
	}

	public String getJob() {
		return job;
	}

	public void setShowDate(String showDate) {
		this.showDate = showDate;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public void setJob(String job) {
		this.job = job;
	}
}

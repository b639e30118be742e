/*
 * Gathers, for one company, two lists of Supply records plus that company's ids and name. Getters
 * return the stored list itself, so changing it through a getter changes this object. Both lists
 * stay null until set.
 */
package com.belvalin.supervisor.entity.supply;

import java.util.List;

public class SupplyRelativeshipBody{
	
	/**
	 * A String id kept beside intCompanyId; neither setter updates the other, so the two can
	 * disagree.
	 */
	private String companyId;
	private int intCompanyId;
	private String intCompanyName;
	private List<Supply> receiveList;
	private List<Supply> suppierList;
	public String getCompanyId() {
		return companyId;
	}
	public int getIntCompanyId() {
		return intCompanyId;
	}
	public String getIntCompanyName() {
		return intCompanyName;
	}
	public List<Supply> getReceiveList() {
		return receiveList;
	}
	public List<Supply> getSuppierList() {
		return suppierList;
	}
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	public void setIntCompanyId(int intCompanyId) {
		this.intCompanyId = intCompanyId;
	}
	public void setIntCompanyName(String intCompanyName) {
		this.intCompanyName = intCompanyName;
	}
	public void setReceiveList(List<Supply> receiveList) {
		this.receiveList = receiveList;
	}
	public void setSuppierList(List<Supply> suppierList) {
		this.suppierList = suppierList;
	}
	
}

package com.belvalin.supervisor.entity.warning;

import java.io.Serializable;

public class Warning implements Serializable {
	private static final long serialVersionUID = 1L;
	private String companyAddress;
	private int companyId;
	private String companyName;
	private String companyType;
	private int count;
	private String gisLatitude;
	private String gisLongitude;
	private String nameAbbrev;

	public String getCompanyAddress() {
		return this.companyAddress;
	}

	public int getCompanyId() {
		return this.companyId;
	}

	public String getCompanyName() {
		return this.companyName;
	}

	public String getCompanyType() {
		return this.companyType;
	}

	public int getCount() {
		return this.count;
	}

	public String getGisLatitude() {
		return this.gisLatitude;
	}

	public String getGisLongitude() {
		return this.gisLongitude;
	}

	public String getNameAbbrev() {
		return this.nameAbbrev;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public void setCompanyId(int companyId) {
		this.companyId = companyId;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCompanyType(String companyType) {
		this.companyType = companyType;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setGisLatitude(String gisLatitude) {
		this.gisLatitude = gisLatitude;
	}

	public void setGisLongitude(String gisLongitude) {
		this.gisLongitude = gisLongitude;
	}

	public void setNameAbbrev(String nameAbbrev) {
		this.nameAbbrev = nameAbbrev;
	}

	@Override
	public String toString() {
		// Joins short name, type, address and count in that order; full name, id and coordinates
		// are left out. For nameAbbrev "A", companyType "B", companyAddress "C" and count 3 the
		// result is "A:B:C:3". A null string field appears as the text null.
		StringBuilder builder = new StringBuilder()
				.append(this.nameAbbrev).append(":")
				.append(this.companyType).append(":")
				.append(this.companyAddress).append(":").append(this.count);
		return builder.toString();
	}
}

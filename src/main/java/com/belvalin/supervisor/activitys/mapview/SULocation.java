/*
 * Holds one located position: coordinates, time, provider, address and city code. It is
 * Serializable so it can pass between activities as the "mLocation" intent extra. In the code
 * shown, searchRoute reads only latitude and longitude, and PoiSelectCallback fills addressDesc,
 * cityCode and the coordinates.
 */
package com.belvalin.supervisor.activitys.mapview;

import java.io.Serializable;

/**
 * 定位数据对象
 *
 */
public class SULocation implements Serializable {

	/**
	 * A fixed value lets a serialized instance be read back while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * searchRoute builds the start LatLonPoint from this and longitude.
	 */
	private double latitude;

	private double longitude;

	private String locationTime;

	private String providerType;

	private String addressCode;

	private String addressDesc;

	private String cityCode;

	private double accuracy;

	public SULocation() {}

	public double getAccuracy() {
		return accuracy;
	}

	public String getAddressCode() {
		return addressCode;
	}

	public String getAddressDesc() {
		return addressDesc;
	}

	public String getCityCode() {
		return cityCode;
	}

	public double getLatitude() {
		return latitude;
	}

	public String getLocationTime() {
		return locationTime;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getProviderType() {
		return providerType;
	}


	public void setAccuracy(double accuracy) {
		this.accuracy = accuracy;
	}

	public void setAddressCode(String addressCode) {
		this.addressCode = addressCode;
	}

	public void setAddressDesc(String addressDesc) {
		this.addressDesc = addressDesc;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}


	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLocationTime(String locationTime) {
		this.locationTime = locationTime;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setProviderType(String providerType) {
		this.providerType = providerType;
	}

}

/*
 * Holds one sensor's identity and latest readings for an enterprise: environment, ceiling and
 * floor temperature and humidity, plus the device serial number, title, type and last collection
 * time. It is plain state with paired accessors and no logic.
 */
package com.belvalin.supervisor.entity;

/**传感器与环境监控对象*/
public class Monitor {

	//企业全名
	private String objectName;

	//当前环境温度
	private Double temperature;
	//当前环境湿度
	private Double humidity;
	//当前仓库温度
	private Double ceilingTemp;
	//当前仓库湿度
	private Double ceilingHumi;
	//当前地面温度
	private Double floorTemp;
	//当前地面湿度
	private Double floorHumi;

	//Id
	private int id;
	//传感器sn
	private String deviceSn;
	//最新采集时间
	private String lastModifiedDate;
	//传感器标题
	private String title;
	//传感器类型
	private int type;

	public String getObjectName() {
		return objectName;
	}
	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	/**
	 * Readings are boxed Double, so a missing value stays null rather than becoming 0.0; callers
	 * that unbox them must check for null first.
	 */
	public Double getTemperature() {
		return temperature;
	}
	public void setTemperature(Double temperature) {
		this.temperature = temperature;
	}
	public Double getHumidity() {
		return humidity;
	}
	public void setHumidity(Double humidity) {
		this.humidity = humidity;
	}
	public Double getCeilingTemp() {
		return ceilingTemp;
	}
	public void setCeilingTemp(Double ceilingTemp) {
		this.ceilingTemp = ceilingTemp;
	}
	public Double getCeilingHumi() {
		return ceilingHumi;
	}
	public void setCeilingHumi(Double ceilingHumi) {
		this.ceilingHumi = ceilingHumi;
	}
	public Double getFloorTemp() {
		return floorTemp;
	}
	public void setFloorTemp(Double floorTemp) {
		this.floorTemp = floorTemp;
	}
	public Double getFloorHumi() {
		return floorHumi;
	}
	public void setFloorHumi(Double floorHumi) {
		this.floorHumi = floorHumi;
	}

	/**
	 * Id
	 */public int getId() {
		// Id and type are primitive ints, so an unset value reads as 0 and cannot be told apart
		// from a real 0.
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * 传感器sn
	 */public String getDeviceSn() {
		return deviceSn;
	}
	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}

	/**
	 * 最新采集时间
	 */public String getLastModifiedDate() {
		// The collection time is kept as text as received; no parsing is done here.
		return lastModifiedDate;
	}
	public void setLastModifiedDate(String lastModifiedDate) {
		this.lastModifiedDate = lastModifiedDate;
	}

	/**
	 * 传感器标题
	 */public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 传感器类型
	 */public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
}

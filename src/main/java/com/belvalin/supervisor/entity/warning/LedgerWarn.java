package com.belvalin.supervisor.entity.warning;

import java.io.Serializable;

public class LedgerWarn implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * deviceNum and recordDay are primitives, so an unset value reads as 0, not null.
	 */
	private int deviceNum;
	/**
	 * Kept as text, not a boolean, so any string given is stored unchanged.
	 */
	private String hasWarn;
	private String jobTitle;
	private String lastGatherDate;
	private String lastRecordDate;
	private String personName;
	private int recordDay;
	private String restaurantName;
	private String warnCloseDate;
	private String warnDate;
	private String WarnStatus;
	private String WarnType;

	public int getDeviceNum() {
		return this.deviceNum;
	}

	public String getHasWarn() {
		return this.hasWarn;
	}

	public String getJobTitle() {
		return this.jobTitle;
	}

	public String getLastGatherDate() {
		return this.lastGatherDate;
	}

	public String getLastRecordDate() {
		return this.lastRecordDate;
	}

	public String getPersonName() {
		return this.personName;
	}

	public int getRecordDay() {
		return this.recordDay;
	}

	public String getRestaurantName() {
		return this.restaurantName;
	}

	public String getWarnCloseDate() {
		return this.warnCloseDate;
	}

	public String getWarnDate() {
		return this.warnDate;
	}

	public String getWarnStatus() {
		return this.WarnStatus;
	}

	public String getWarnType() {
		return this.WarnType;
	}

	public void setDeviceNum(int deviceNum) {
		this.deviceNum = deviceNum;
	}

	public void setHasWarn(String hasWarn) {
		this.hasWarn = hasWarn;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public void setLastGatherDate(String lastGatherDate) {
		this.lastGatherDate = lastGatherDate;
	}

	public void setLastRecordDate(String lastRecordDate) {
		this.lastRecordDate = lastRecordDate;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public void setRecordDay(int recordDay) {
		this.recordDay = recordDay;
	}

	public void setRestaurantName(String restaurantName) {
		this.restaurantName = restaurantName;
	}

	public void setWarnCloseDate(String warnCloseDate) {
		this.warnCloseDate = warnCloseDate;
	}

	public void setWarnDate(String warnDate) {
		this.warnDate = warnDate;
	}

	public void setWarnStatus(String warnStatus) {
		this.WarnStatus = warnStatus;
	}

	// An unknown type is shown as "--".
	public void setWarnType(String warnType) {
		// Each check calls equals on the literal, so a null warnType throws nothing and, matching
		// no code, becomes "--". The match is case-sensitive: "OilRecord" passes through, while
		// "oilrecord" is replaced.
		if (!"InputBatch".equals(warnType) && !"OutputBatch".equals(warnType)
				&& !"WasteRecord".equals(warnType) && !"OilRecord".equals(warnType)
				&& !"CleanRecord".equals(warnType) && !"EmpHCExpire".equals(warnType)
				&& !"EmpHCExpireAlmost".equals(warnType) && !"EmpTCExpire".equals(warnType)) {
			// The ninth code is tested in its own if, but the result is the same as one combined
			// condition: only a value equal to none of the nine is replaced.
			if (!"EmpTCExpireAlmost".equals(warnType)) {
				warnType = "--";
			}
		}
		// A known type code is kept as given, so a caller gets its own value back through getWarnType.
		this.WarnType = warnType;
	}
}

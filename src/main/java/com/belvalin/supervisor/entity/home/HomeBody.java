/*
 * Read-only statistics for the home page: a region name and eight integer counts. The fields have
 * no setters, so they are filled by deserialization.
 */
package com.belvalin.supervisor.entity.home;

import java.io.Serializable;

/**
 * 首页统计信息（企业数按家计）。
 */
public class HomeBody implements Serializable {

	/**
	 * HomeBody must be Serializable because a HomeResponse, which is Serializable, holds it as its
	 * body.
	 */
	private static final long serialVersionUID = 1L;

	private String currentRegionName;			// 当前辖区
	/**
	 * The counts are primitive ints, so they can never be null; the region name is the only field
	 * that can be null.
	 */
	private int totalRegCompanyCount;			// 注册企业数
	private int totalPersonWarnCompanyCount;	// 人员预警企业数
	private int totalLedgerWarnCompanyCount;	// 台账预警企业数
	private int totalLicenceWarnCompanyCount;	// 证照预警企业数
	private int recordCompanyCountByDay;		// 今日已录入
	private int recordCompanyCountByWeek;		// 本周已录入
	private int recordCompanyCountByMonth;		// 本月已录入
	private int unrecordInputBatchCount;		// 超30天未录入

	public String getCurrentRegionName() {
		return currentRegionName;
	}

	public int getTotalRegCompanyCount() {
		return totalRegCompanyCount;
	}

	public int getTotalPersonWarnCompanyCount() {
		return totalPersonWarnCompanyCount;
	}

	public int getTotalLedgerWarnCompanyCount() {
		return totalLedgerWarnCompanyCount;
	}

	public int getTotalLicenceWarnCompanyCount() {
		return totalLicenceWarnCompanyCount;
	}

	public int getRecordCompanyCountByDay() {
		return recordCompanyCountByDay;
	}

	public int getRecordCompanyCountByWeek() {
		return recordCompanyCountByWeek;
	}

	public int getRecordCompanyCountByMonth() {
		return recordCompanyCountByMonth;
	}

	public int getUnrecordInputBatchCount() {
		return unrecordInputBatchCount;
	}
}

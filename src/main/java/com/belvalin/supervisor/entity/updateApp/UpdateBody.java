/*
 * Serializable holder for app update details: where to download, the current and offered version
 * names, a numeric version and a version type.
 */
package com.belvalin.supervisor.entity.updateApp;

import java.io.Serializable;

public class UpdateBody implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 下载地址
	 */
	private String downloadURL;
	/**
	 * 当前版本名称
	 */
	private String nowVersionName;
	/**
	 * 版本号
	 */
	private Integer version;
	/**
	 * 版本名称
	 */
	private String versionName;
	/**
	 * 版本类型
	 */
	private int versionType;

	public String getDownloadURL() {
		return downloadURL;
	}

	public String getNowVersionName() {
		return nowVersionName;
	}

	/**
	 * Returns a boxed Integer, so it is null until setVersion runs, and unboxing it into an int
	 * without a check would throw.
	 */
	public Integer getVersion() {
		return version;
	}

	public String getVersionName() {
		return versionName;
	}

	/**
	 * A primitive that reads 0 when never set, so here 0 cannot be told apart from an absent
	 * value.
	 */
	public int getVersionType() {
		return versionType;
	}

	public void setDownloadURL(String downloadURL) {
		this.downloadURL = downloadURL;
	}

	public void setNowVersionName(String nowVersionName) {
		this.nowVersionName = nowVersionName;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public void setVersionType(int versionType) {
		this.versionType = versionType;
	}
}

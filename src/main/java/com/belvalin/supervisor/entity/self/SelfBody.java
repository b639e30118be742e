/*
 * Holds the current user's profile as Serializable string fields, and a field that is never filled
 * stays null. The mobile phone number is the only field with a setter, so it alone can be changed
 * on an existing object.
 */
package com.belvalin.supervisor.entity.self;

import java.io.Serializable;

/**
 * 当前用户的个人信息。
 */
public class SelfBody implements Serializable {

	/**
	 * Fixing the version at 1L keeps Java serialization from computing a new one when fields
	 * change.
	 */
	private static final long serialVersionUID = 1L;

	private String imagePath;			// 头像路径
	private String loginName;			// 登录名
	private String name;				// 真实姓名
	private String companyName;			// 单位
	private String jobRole;				// 职务
	private String region;				// 辖区
	private String workLoc;				// 工作地点
	private String mobilePhone;			// 手机号码
	private String email;				// 邮箱

	public String getImagePath() {
		return imagePath;
	}

	public String getLoginName() {
		return loginName;
	}

	public String getName() {
		return name;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getJobRole() {
		return jobRole;
	}

	public String getRegion() {
		return region;
	}

	public String getWorkLoc() {
		return workLoc;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getEmail() {
		return email;
	}
}

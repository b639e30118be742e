/*
 * Pairs a dining-environment category code with its text value. Both fields are reference types,
 * so they start as null until set.
 */
package com.belvalin.supervisor.entity.user;

/**
 * 就餐环境
 */
public class RestAtmosphere {
	/**
	 *就餐环境 分类码
	 */
	private Integer atmosphere;

	/**
	 * 就餐环境 分类值
	 */
	private String atmosphereValue;

	public Integer getAtmosphere() {
		return atmosphere;
	}

	public String getAtmosphereValue() {
		return atmosphereValue;
	}

	public void setAtmosphere(Integer atmosphere) {
		this.atmosphere = atmosphere;
	}

	public void setAtmosphereValue(String atmosphereValue) {
		this.atmosphereValue = atmosphereValue;
	}
}

/*
 * Carries one feature category as an Integer code and its text value, and an unset code reads
 * null, not 0.
 */
package com.belvalin.supervisor.entity.user;

/**
 * 特色
 */
public class RestFeature {
	/**
	 *特色 分类码
	 */
	private Integer feature;

	/**
	 * 特色 分类值
	 */
	private String featureValue;

	public Integer getFeature() {
		return feature;
	}

	public String getFeatureValue() {
		return featureValue;
	}

	public void setFeature(Integer feature) {
		this.feature = feature;
	}

	public void setFeatureValue(String featureValue) {
		this.featureValue = featureValue;
	}
}

/*
 * Holds one cuisine category as an Integer code plus its text value, with no logic tying the two
 * together.
 */
package com.belvalin.supervisor.entity.user;

/**
 * 菜系
 */
public class RestCuisineType {
	/**
	 * 菜系 分类码
	 */
	private Integer cuisine;

	/**
	 * 菜系 分类值
	 */
	private String cuisineValue;

	public Integer getCuisine() {
		return cuisine;
	}

	public String getCuisineValue() {
		return cuisineValue;
	}

	public void setCuisine(Integer cuisine) {
		this.cuisine = cuisine;
	}

	public void setCuisineValue(String cuisineValue) {
		this.cuisineValue = cuisineValue;
	}
}

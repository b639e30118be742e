/*
 * Serializable bean for one finished product: an id, a shelf-life value and unit, a maker, name,
 * spec, category code and label, and a list of Attachment pictures. It holds data only, and
 * OutputMaterialBody pages these inside OutputMaterialResponse.
 */
package com.belvalin.supervisor.entity.user;

import com.belvalin.supervisor.entity.Attachment;

import java.io.Serializable;
import java.util.List;

public class OutputMaterial implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * 成品ID
	 */
	private Integer id;
	/**
	 * 保质期单位
	 */
	private String guaranteeUnit;
	/**
	 * 保质期数值
	 */
	private Integer guaranteeValue;
	/**
	 * 生产厂商
	 */
	private String manufacture;
	/**
	 * 成品名称
	 */
	private String name;

	/**
	 * 参照样图
	 */
	private List<Attachment> picList;
	/**
	 * 规格
	 */
	private String spec;
	/**
	 * 成品分类码
	 */
	private String typeGeneral;
	/**
	 * 成品分类值
	 */
	private String typeGeneralValue;

	/**
	 * Unit and value are stored separately, so a value of 6 only has meaning beside its unit, and
	 * either can be null.
	 */
	public String getGuaranteeUnit() {
		return guaranteeUnit;
	}

	public Integer getGuaranteeValue() {
		return guaranteeValue;
	}

	public Integer getId() {
		return id;
	}

	public String getManufacture() {
		return manufacture;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the stored list itself, not a copy, so edits through it change this object, and it
	 * is null when no pictures were set.
	 */
	public List<Attachment> getPicList() {
		return picList;
	}

	public String getSpec() {
		return spec;
	}

	public String getTypeGeneral() {
		return typeGeneral;
	}

	/**
	 * Label paired with the typeGeneral code; setting one never updates the other.
	 */
	public String getTypeGeneralValue() {
		return typeGeneralValue;
	}

	public void setGuaranteeUnit(String guaranteeUnit) {
		this.guaranteeUnit = guaranteeUnit;
	}

	public void setGuaranteeValue(Integer guaranteeValue) {
		this.guaranteeValue = guaranteeValue;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setManufacture(String manufacture) {
		this.manufacture = manufacture;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPicList(List<Attachment> picList) {
		this.picList = picList;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public void setTypeGeneral(String typeGeneral) {
		this.typeGeneral = typeGeneral;
	}

	public void setTypeGeneralValue(String typeGeneralValue) {
		this.typeGeneralValue = typeGeneralValue;
	}
}

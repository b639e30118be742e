/*
 * Describes one product as seven independent fields with a getter and setter each. Both numeric
 * fields default to 0 when never set.
 */
package com.belvalin.supervisor.entity.supply;

public class SupplyProduct {
	private int id;
	private String manufacture;
	private String name;
	private String placeOfProduction;
	private String spec;
	/**
	 * The int code and typeGeneralValue are stored separately; setting one never changes the
	 * other, so callers must keep them matching.
	 */
	private int typeGeneral;
	private String typeGeneralValue;
	
	public int getId() {
		return id;
	}
	public String getManufacture() {
		return manufacture;
	}
	public String getName() {
		return name;
	}
	public String getPlaceOfProduction() {
		return placeOfProduction;
	}
	public String getSpec() {
		return spec;
	}
	public int getTypeGeneral() {
		return typeGeneral;
	}
	public String getTypeGeneralValue() {
		return typeGeneralValue;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setManufacture(String manufacture) {
		this.manufacture = manufacture;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPlaceOfProduction(String placeOfProduction) {
		this.placeOfProduction = placeOfProduction;
	}
	public void setSpec(String spec) {
		this.spec = spec;
	}
	public void setTypeGeneral(int typeGeneral) {
		this.typeGeneral = typeGeneral;
	}
	public void setTypeGeneralValue(String typeGeneralValue) {
		this.typeGeneralValue = typeGeneralValue;
	}
	
	
}

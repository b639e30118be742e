/*
 * One traced batch: material, maker, production date, batch, spec, supplier and receiver, all
 * strings with getters only.
 */
package com.belvalin.supervisor.entity.ingredients;

import java.io.Serializable;

/**
 * 追溯查询结果：一种原料的一个批次及其供货商、收货商。
 */
public class Trace implements Serializable {
	/**
	 * Being Serializable, a Trace can be passed whole wherever a Serializable is needed.
	 */
	private static final long serialVersionUID = 1L;

	private String matName;
	private String manufacture;
	/**
	 * The production date is kept as a string, so whatever format the source sends passes through
	 * unchanged.
	 */
	private String productionDate;
	private String productionBatch;
	private String spec;
	private String supplier;
	private String receiver;

	public String getMatName() {
		return matName;
	}

	public String getManufacture() {
		return manufacture;
	}

	public String getProductionDate() {
		return productionDate;
	}

	public String getProductionBatch() {
		return productionBatch;
	}

	public String getSpec() {
		return spec;
	}

	public String getSupplier() {
		return supplier;
	}

	public String getReceiver() {
		return receiver;
	}
}

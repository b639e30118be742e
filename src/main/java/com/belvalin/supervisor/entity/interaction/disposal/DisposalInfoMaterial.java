/*
 * Carries one material's name, manufacture and batch number as read-only strings, unchecked and
 * unparsed.
 */
package com.belvalin.supervisor.entity.interaction.disposal;

/**
 * 专项处置中的一种不合格物料。
 */
public class DisposalInfoMaterial {
	private String name;
	private String manufacture;
	private String batchNum;

	public String getName() {
		return name;
	}

	public String getManufacture() {
		return manufacture;
	}

	public String getBatchNum() {
		return batchNum;
	}
}

/*
 * Holds the ledger rows as string-keyed maps, so each value is read by its key rather than from a
 * field.
 */
package com.belvalin.supervisor.entity.ingredients;

import java.util.List;
import java.util.Map;

/**
 * 配送/进货台账：每条记录含 recordDate 与 qty。
 */
public class TraceInfo {
	private List<Map<String, String>> infoList;

	public List<Map<String, String>> getInfoList() {
		return infoList;
	}
}

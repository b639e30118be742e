/*
 * Groups two enums, home warning kinds and album picture kinds, each starting with NULL at ordinal
 * 0.
 */
package com.belvalin.supervisor.constants;

public interface Constant {
	enum HomeWarnType {NULL, STAFF_WARNING, LEDGER_WARNING, WARRANTY_WARNING, TEM_HUM_WARNING, LICENSE_WARNING}

	enum AlbumType {NULL, UNIT_PICTURE, QUALI_CRET, PLAN_PICTURE}

}

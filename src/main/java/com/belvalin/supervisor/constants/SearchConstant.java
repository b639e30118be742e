/*
 * Lists the search kinds as a single enum; NULL comes first at ordinal 0, ahead of the concrete
 * kinds.
 */
package com.belvalin.supervisor.constants;

/**
 * @description 搜索常量
 */
public interface SearchConstant {
	
	enum SearchEnum {NULL, MAIN_LEDGER_INPUT, USER_UNIT_SEARCH, USER_EMPLOYEE,
		USER_SUPPLIER, USER_INPUT, USER_RECEIVER, USER_OUTPUT,WARNING, WARN_STAFF, INTERACTION,
		VIEW_RECEIVING_UNIT, VIEW_STOTED_UNIT, VIEW_INVOLVE_UNIT,EMPLOYEE}
}

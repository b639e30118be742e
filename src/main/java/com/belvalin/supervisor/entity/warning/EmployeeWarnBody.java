/*
 * A Page base type fixed to EmployeeWarn elements, adding no members.
 */
package com.belvalin.supervisor.entity.warning;

import com.belvalin.supervisor.entity.Page;

public class EmployeeWarnBody extends Page<EmployeeWarn> {

}

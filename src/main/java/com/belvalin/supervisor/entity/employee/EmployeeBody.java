/*
 * A page of Employee records, as a named subclass with no members of its own.
 */
package com.belvalin.supervisor.entity.employee;

import com.belvalin.supervisor.entity.Page;

public class EmployeeBody extends Page<Employee> {
}

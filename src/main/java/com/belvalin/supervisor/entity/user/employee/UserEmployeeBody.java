/*
 * Fixes the generic Page type to UserEmployee as a concrete, named class.
 */
package com.belvalin.supervisor.entity.user.employee;

import com.belvalin.supervisor.entity.Page;

public class UserEmployeeBody extends Page<UserEmployee> {
}

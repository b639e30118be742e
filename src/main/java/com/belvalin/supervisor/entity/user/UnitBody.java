/*
 * Fixes the generic Page type to Unit as a concrete, named class.
 */
package com.belvalin.supervisor.entity.user;

import com.belvalin.supervisor.entity.Page;

public class UnitBody extends Page<Unit> {

}

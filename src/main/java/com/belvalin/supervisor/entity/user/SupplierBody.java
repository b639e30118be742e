/*
 * Binds the generic Page type to Supplier as a concrete, named class.
 */
package com.belvalin.supervisor.entity.user;

import com.belvalin.supervisor.entity.Page;

public class SupplierBody extends Page<Supplier> {

}

/*
 * Binds Page's element type to SupplyProduct and declares nothing else.
 */
package com.belvalin.supervisor.entity.supply;

import com.belvalin.supervisor.entity.Page;

public class SupplyProductBody extends Page<SupplyProduct>{
	
}

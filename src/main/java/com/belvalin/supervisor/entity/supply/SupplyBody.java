/*
 * Binds Page's element type to Supply and declares nothing else.
 */
package com.belvalin.supervisor.entity.supply;

import com.belvalin.supervisor.entity.Page;

public class SupplyBody extends Page<Supply>{
	
}

/*
 * Fixes the element type of the shared Page class to ViewBusiness.
 */
package com.belvalin.supervisor.entity.interaction.disposal;

import com.belvalin.supervisor.entity.Page;

public class ViewBusinessBody extends Page<ViewBusiness> {

}

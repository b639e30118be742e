/*
 * Fixes the element type of the shared Page class to ReceiveUnit.
 */
package com.belvalin.supervisor.entity.interaction;

import com.belvalin.supervisor.entity.Page;

public class ReceiveUnitBody extends Page<ReceiveUnit> {
}

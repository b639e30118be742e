/*
 * A Page base type fixed to Warning elements, adding no members.
 */
package com.belvalin.supervisor.entity.warning;

import com.belvalin.supervisor.entity.Page;

public class WarningBody extends Page<Warning> {

}

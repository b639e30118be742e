/*
 * A Page base type fixed to LedgerWarn elements, adding no members.
 */
package com.belvalin.supervisor.entity.warning;

import com.belvalin.supervisor.entity.Page;

public class LedgerWarnBody extends Page<LedgerWarn> {

}

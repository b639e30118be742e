package com.belvalin.supervisor.entity.user.warning;

import com.belvalin.supervisor.entity.Page;

/**
 * 功能:预警台账BODY
 */

public class WarningLedgerBody extends Page<WarningLedger> {
}

package com.belvalin.supervisor.entity.user.temhum;

import com.belvalin.supervisor.entity.Page;

/**
 * 功能:历史温湿度BODY
 */

public class HistoryTemHumBody extends Page<HistoryTemHum> {
}

package com.belvalin.supervisor.entity.user.temhum;

import com.belvalin.supervisor.entity.Page;

/**
 * 功能:温湿度管控BODY
 */

public class TemHumControlBody extends Page<TemHumControl> {
}

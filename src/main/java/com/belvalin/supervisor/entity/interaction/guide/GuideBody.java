package com.belvalin.supervisor.entity.interaction.guide;

import com.belvalin.supervisor.entity.Page;

/**
 * @说明 互动交流指导
 */
public class GuideBody extends Page<Guide> {

}

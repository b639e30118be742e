package com.belvalin.supervisor.entity.nutritious;

import com.belvalin.supervisor.entity.Page;

/**
 * @说明 配料表单位
 */
public class NutritiousUnitBody extends Page<NutritiousUnit> {
}

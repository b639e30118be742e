package com.belvalin.supervisor.entity.nutritious;

import com.belvalin.supervisor.entity.Page;

/**
 * @说明 配料表
 */
public class NutritiousBody extends Page<Nutritious> {
}

package com.belvalin.supervisor.entity.user.supplier;

import com.belvalin.supervisor.entity.Page;

/**
 * 功能:供应商详情Body
 */

public class UserSupplierBody extends Page<UserSupplier> {
}

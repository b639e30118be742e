package com.belvalin.supervisor.entity.user.ledger;

import com.belvalin.supervisor.entity.Page;

/**
 * Fixes the Page item type to Delivery and adds nothing else.
 */
public class DeliveryBody extends Page<Delivery> {
}

/*
 * Binds Page to Delivery's sibling FoodWaste and adds no members.
 */
package com.belvalin.supervisor.entity.user.ledger;

import com.belvalin.supervisor.entity.Page;

public class FoodWasteBody extends Page<FoodWaste> {
}

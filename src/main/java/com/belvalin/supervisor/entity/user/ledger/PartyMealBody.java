/*
 * Binds Page to PartyMeal and adds no members of its own.
 */
package com.belvalin.supervisor.entity.user.ledger;

import com.belvalin.supervisor.entity.Page;

public class PartyMealBody extends Page<PartyMeal> {
}

/*
 * Binds Page to Cleaning and adds no members of its own.
 */
package com.belvalin.supervisor.entity.user.ledger;

import com.belvalin.supervisor.entity.Page;

public class CleaningBody extends Page<Cleaning> {
}

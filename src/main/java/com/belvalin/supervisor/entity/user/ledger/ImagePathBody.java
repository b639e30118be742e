/*
 * Binds Page to ImagePath and adds no members of its own.
 */
package com.belvalin.supervisor.entity.user.ledger;

import com.belvalin.supervisor.entity.Page;

public class ImagePathBody extends Page<ImagePath> {
}

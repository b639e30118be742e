/*
 * Fixes the element type of the shared Page class to Disposal.
 */
package com.belvalin.supervisor.entity.interaction.disposal;

import com.belvalin.supervisor.entity.Page;

public class DisposalBody extends Page<Disposal> {
}

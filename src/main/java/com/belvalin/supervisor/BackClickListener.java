/*
 * Declares an empty final class with no members or behaviour.
 */
package com.belvalin.supervisor;

public final class BackClickListener
{
}

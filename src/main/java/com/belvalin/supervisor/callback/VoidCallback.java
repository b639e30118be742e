/*
 * Single callback with no argument and no result, used for a plain action.
 */
package com.belvalin.supervisor.callback;

public interface VoidCallback {
    void onAction();
}

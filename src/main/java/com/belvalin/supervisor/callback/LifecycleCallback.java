/*
 * Callback pair that marks when some operation starts and when it finishes.
 */
package com.belvalin.supervisor.callback;

public interface LifecycleCallback {

    void onStart();

    void onFinish();
}

/*
 * Callback that MessageBus invokes, without arguments, when its registered message type is
 * dispatched.
 */
package com.belvalin.supervisor.activitys;

public interface MessageListener {
    void onMessage();
}

/*
 * Reports a single result object or an error message.
 */
package com.belvalin.supervisor.activitys.contract;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onError(String message);
}

/*
 * Reports a list result or an error message, with no loading hooks.
 */
package com.belvalin.supervisor.activitys.contract;

import java.util.List;

public interface ListCallback<T> {
	void onSuccess(List<T> data);
    void onError(String message);
}

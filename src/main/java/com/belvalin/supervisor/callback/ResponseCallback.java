/*
 * Generic result callback that receives a typed FdResponse on success, or an error message string.
 */
package com.belvalin.supervisor.callback;

import com.belvalin.supervisor.entity.FdResponse;

public interface ResponseCallback<T extends FdResponse> {

    void onSuccess(T response);

    void onError(String errorMsg);
}

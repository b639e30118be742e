/*
 * Reports a loaded list or an error message, and adds hooks to show and hide loading progress.
 */
package com.belvalin.supervisor.activitys.contract;

import java.util.List;

public interface LoadCallback<T> {

    void onSuccess(List<T> pagedData);

    void onError(String message);

	/**
	 * 显示加载Progress
	 */
	void showLoading();
	
	/**
	 * 隐藏加载完成Progress
	 */
	void hideLoading();
}

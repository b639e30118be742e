/*
 * Keeps one shared list of registered activities; finishAll finishes each one not already
 * finishing, then empties the list.
 */
package com.belvalin.supervisor.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的 Activity，退出登录时一起关闭。
 */
public final class ActivityCollector {

	private static final ActivityCollector INSTANCE = new ActivityCollector();

	private final List<Activity> activities = new ArrayList<Activity>();

	public static ActivityCollector getInstance() {
		return INSTANCE;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	public void finishAll() {
		// Iterating over a copy keeps any removeActivity calls made meanwhile from changing the
		// list being walked.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}
}

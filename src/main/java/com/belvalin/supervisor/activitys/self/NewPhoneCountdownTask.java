/*
 * Timer task that counts ModifyNewPhoneActivity.secondsLeft down by one per run and posts the view
 * update to the activity's handler, so view work stays off the Timer thread.
 */
package com.belvalin.supervisor.activitys.self;

import java.util.TimerTask;

final class NewPhoneCountdownTask extends TimerTask {

	final ModifyNewPhoneActivity activity;

	NewPhoneCountdownTask(ModifyNewPhoneActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.secondsLeft--;
		activity.handler.post(new NewPhoneCountdownRunnable(this));
	}
}

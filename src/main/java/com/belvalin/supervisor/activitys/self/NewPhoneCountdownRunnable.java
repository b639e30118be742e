/*
 * Redraws the verification code countdown on ModifyNewPhoneActivity's code view after each tick of
 * NewPhoneCountdownTask, and resets the view once the count drops below zero.
 */
package com.belvalin.supervisor.activitys.self;

import com.belvalin.supervisor.R;

final class NewPhoneCountdownRunnable implements Runnable {

    private final NewPhoneCountdownTask countdownTask;

    NewPhoneCountdownRunnable(NewPhoneCountdownTask countdownTask) {
        super();
        this.countdownTask = countdownTask;
    }

    @Override
    public final void run() {
        // While secondsLeft is 0 or more it is shown through countdownFormat; with secondsLeft at
        // 1, one tick shows 0 and the next, at -1, takes the reset branch.
        if (countdownTask.activity.secondsLeft >= 0) {
            countdownTask.activity.codeTextView.setText(String.format(
                    countdownTask.activity.countdownFormat, countdownTask.activity.secondsLeft));
        } else {
            countdownTask.activity.secondsLeft = 0;
            // TimerTask.cancel returns true only when it still stops scheduled runs, so the reset
            // below runs only if this call stopped the task.
            if (countdownTask.activity.smsTimerTask.cancel()) {
                countdownTask.activity.smsTimerTask.cancel();
                countdownTask.activity.timer.cancel();
                ModifyNewPhoneActivity.clearSendCodeRequest(countdownTask.activity, null);
                ModifyNewPhoneActivity.clearCheckCodeRequest(countdownTask.activity, null);
                countdownTask.activity.codeTextView.setEnabled(true);
                countdownTask.activity.codeTextView.setTextColor(countdownTask.activity.resources
                        .getColor(R.color.gray));
                countdownTask.activity.codeTextView.setText(countdownTask.activity.resources
                        .getString(R.string.verification_code));
            }
        }
    }
}

/*
 * Redraws the verification code countdown on ModifyOldPhoneActivity's code view after each tick of
 * OldPhoneCountdownTask, and resets the view once the count drops below zero.
 */
package com.belvalin.supervisor.activitys.self;

import com.belvalin.supervisor.R;

final class OldPhoneCountdownRunnable implements Runnable {

    private final OldPhoneCountdownTask countdownTask;

    OldPhoneCountdownRunnable(OldPhoneCountdownTask countdownTask) {
        super();
        this.countdownTask = countdownTask;
    }

    @Override
    public final void run() {
        // While secondsLeft is 0 or more it is shown through loadingText; with secondsLeft at 1,
        // one tick shows 0 and the next, at -1, takes the reset branch.
        if (countdownTask.activity.secondsLeft >= 0) {
            countdownTask.activity.codeTextView.setText(String.format(
                    countdownTask.activity.loadingText, countdownTask.activity.secondsLeft));
        } else {
            countdownTask.activity.secondsLeft = 0;
            // TimerTask.cancel returns true only when it still stops scheduled runs, so the reset
            // below runs only if this call stopped the task.
            if (countdownTask.activity.timerTask.cancel()) {
                countdownTask.activity.timerTask.cancel();
                countdownTask.activity.timer.cancel();
                ModifyOldPhoneActivity.clearSendCodeRequest(countdownTask.activity, null);
                ModifyOldPhoneActivity.clearCheckCodeRequest(countdownTask.activity, null);
                countdownTask.activity.codeTextView.setEnabled(true);
                countdownTask.activity.codeTextView.setTextColor(countdownTask.activity.resources
                        .getColor(R.color.gray));
                countdownTask.activity.codeTextView.setText(countdownTask.activity.resources
                        .getString(R.string.verification_code));
            }
        }
    }
}

/*
 * Counts down an alarm's auto-snooze period in one-second ticks and shows the remaining whole
 * seconds in a text view. When time runs out, it snoozes through the activity with the stored
 * title, message and tag, unless the activity's actionTaken flag is set.
 */
package app.ui.handlers;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.ralvotro.reality.ui.activity.AlarmActivity;

public final class AutoSnoozeTimer extends CountDownTimer {
    public final TextView snoozeText;
    public final AlarmActivity activity;
    public final String alarmTitle;
    public final String alarmMessage;
    public final String alarmTag;

    public AutoSnoozeTimer(TextView snoozeText, AlarmActivity activity, String alarmTitle, String alarmMessage, String alarmTag, int snoozeMinutes, long snoozeDuration) {
        super(snoozeDuration, 1000);

        this.snoozeText = snoozeText;
        this.activity = activity;
        this.alarmTitle = alarmTitle;
        this.alarmMessage = alarmMessage;
        this.alarmTag = alarmTag;
    }

    @Override
    public final void onFinish() {
        if (!activity.actionTaken) {
            activity.snooze(this.alarmTitle, this.alarmMessage, this.alarmTag);
        }
    }

    @Override
    public final void onTick(long remainingMillis) {

        // Integer division truncates, so 59999 ms remaining shows as "59s".
        snoozeText.setText("Auto-snooze in " + remainingMillis / 1000 + "s");
    }
}

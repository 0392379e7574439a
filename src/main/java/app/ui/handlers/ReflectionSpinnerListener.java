/*
 * Turns a day-range spinner choice on ReflectionDetailActivity into a reload: the position maps to
 * 7, 14 or 30 days, that value is stored on the activity, and a coroutine is launched in the
 * activity's lifecycle scope on the IO dispatcher to load data. Mode 0 sets statsDays and loads
 * through ReflectionStatsLoader; any other mode sets minutesDays and calls loadStudyMinutes.
 * Clearing the selection changes nothing.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ralvotro.reality.ui.activity.ReflectionDetailActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Handles the day-range spinner selections of the reflection detail screen.
 */
public final class ReflectionSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    public ReflectionSpinnerListener(ReflectionDetailActivity activity, int i) {
        this.mode = i;
        this.f$0 = activity;
    }


    private void clearSelection(AdapterView<?> parent) {}

    private void resetSelection(AdapterView<?> parent) {}

    public final int mode;

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (mode) {
            case 0: {
                int days;
                // Positions past 2 fall back to 30 days, the same as position 2; position 5, for
                // example, gives 30.
                switch (position) {
                    case 0:
                        days = 7;
                        break;
                    case 1:
                        days = 14;
                        break;
                    case 2:
                        days = 30;
                        break;
                    default:
                        days = 30;
                        break;
                }
                ReflectionDetailActivity activity = this.f$0;
                // The field is set on the calling thread before the launch; the job belongs to the
                // activity's lifecycle scope and is cancelled when that scope ends.
                activity.statsDays = days;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ReflectionStatsLoader(activity).load(continuation));
                return;
            }
            default: {
                int days;
                switch (position) {
                    case 0:
                        days = 7;
                        break;
                    case 1:
                        days = 14;
                        break;
                    case 2:
                        days = 30;
                        break;
                    default:
                        days = 30;
                        break;
                }
                ReflectionDetailActivity activity = this.f$0;
                activity.minutesDays = days;
                // Every selection launches its own job, and nothing here cancels earlier ones.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> activity.loadStudyMinutes(continuation));
                return;
            }


        }

    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    public final ReflectionDetailActivity f$0;
}

/*
 * Handles long presses for two screens chosen by caseIndex. 0 starts a focus session on the
 * Tapasya screen, and any other value hands a ringing wake-up alarm to the smart sleep screen.
 * Each case casts the activity to the screen it expects, so a mismatched pairing throws
 * ClassCastException. Both cases return true, so the press is consumed even when focus mode blocks
 * the session.
 */
package app.ui.handlers

import android.view.View
import com.ralvotro.reality.data.repository.CalendarRepository
import com.ralvotro.reality.ui.activity.TapasyaActivity
import com.ralvotro.reality.ui.activity.WakeupAlarmRingingActivity
import com.ralvotro.reality.ui.base.BaseActivity

class ActivityLongClickListener(private val activity: BaseActivity, val caseIndex: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        when (caseIndex) {
            0 -> {
                // Unless focus mode is active, start the linked event's session or a plain Tapasya session
                val act = activity as TapasyaActivity
                if (!app.blocker.FocusModeController.getState(act).isActive) {
                    // A linked event is used only while it is not COMPLETED. Otherwise a session
                    // starts with the screen's own focus and break durations.
                    if (act.linkedEvent != null && act.linkedEvent!!.status != CalendarRepository.EventStatus.COMPLETED) {
                        act.startEventSession(act.linkedEvent!!)
                    } else {
                        act.startSession(act.focusDuration, act.breakDuration, "Tapasya")
                    }
                }
                return true
            }
            else -> {
                // Hand the ringing alarm over to the smart sleep screen
                val act = activity as WakeupAlarmRingingActivity
                val eventId = act.intent.getStringExtra("id")
                
                val intent = android.content.Intent(act, com.ralvotro.reality.ui.activity.SmartSleepActivity::class.java).apply {
                    putExtra("action", "wakeup_alarm")
                    putExtra("id", eventId)
                    // CLEAR_TOP clears any activities above an existing SmartSleepActivity in the
                    // task; the "id" extra is passed on as read, even when it is null.
                    flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                act.startActivity(intent)
                act.finish()
                return true
            }
        }
    }
}

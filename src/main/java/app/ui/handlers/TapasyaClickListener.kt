/*
 * Handles every click on the focus-session screen, using an integer id fixed at construction, so
 * one class serves many buttons. The ids drive FocusModeController (pause, stop, resume, state),
 * shared preferences, activity launchers and the activity's dayOffset paging, which stays between
 * -6 and 0. Starting a session or editing its start time opens a dialog. That dialog's confirm
 * action goes to DialogClickHandler or ClickActionListener. Any id outside 0 to 12 falls to the
 * start/resume branch.
 */
package app.ui.handlers

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.blocker.FocusModeController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.activity.AmoledFocusActivity
import com.ralvotro.reality.ui.activity.QRScannerActivity
import com.ralvotro.reality.ui.activity.TapasyaActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader

class TapasyaClickListener(private val activity: TapasyaActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> FocusModeController.pause(activity)
            1 -> {
                FocusModeController.stop(activity, false)
                // TapasyaTaskRunner with id 1 is posted 500 ms later on the root view's queue, so
                // it runs after this click has finished, not inside it.
                activity.binding.root.postDelayed(TapasyaTaskRunner(activity, 1), 500)
            }
            2 -> {
                val prefs = activity.getSharedPreferences("tapasya_service_prefs", android.content.Context.MODE_PRIVATE)
                // Acts only if the service flag is_active is set. It then turns off the focus data
                // flags, saves them and sends a refresh broadcast limited to this package.
                if (prefs.getBoolean("is_active", false)) {
                    val spLoader = SavedPreferencesLoader(activity)
                    val focusData = spLoader.getFocusModeData()
                    focusData.isTurnedOn = false
                    focusData.isTapasyaTriggered = false
                    spLoader.saveFocusModeData(focusData)
                    activity.sendBroadcast(android.content.Intent("com.ralvotro.reality.refresh.focus_mode").apply {
                        setPackage(activity.packageName)
                    })
                    // The service prefs are cleared last, after the save and the broadcast, which
                    // also resets is_active to its false default.
                    prefs.edit().clear().apply()
                }
            }
            3 -> activity.openSettings()
            4 -> activity.startActivity(Intent(activity, AmoledFocusActivity::class.java))
            5 -> {
                val intent = android.content.Intent(activity, QRScannerActivity::class.java)
                activity.qrScannerLauncher.launch(intent, null)
            }
            6 -> {
                // Steps one day back, never further than six days before today. At -6 the click
                // does nothing.
                if (activity.dayOffset > -6) {
                    activity.dayOffset -= 1
                    activity.updateDateLabel()
                    activity.loadDayData()
                }
            }
            7 -> activity.calendarPermissionLauncher.launch(android.Manifest.permission.READ_CALENDAR, null)
            8 -> {
                val prefs = activity.getSharedPreferences("tapasya_prefs", android.content.Context.MODE_PRIVATE)
                // The internal sync source needs no calendar permission. Otherwise events load
                // only when READ_CALENDAR is granted; if not, the permission request is launched
                // and both layouts stay as they are.
                val isInternal = prefs.getBoolean("sync_source_internal", false)
                if (isInternal) {
                    activity.loadEvents()
                    activity.binding.calendarPermissionLayout.visibility = View.GONE
                    activity.binding.eventsLayout.visibility = View.VISIBLE
                } else if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                    activity.loadEvents()
                    activity.binding.calendarPermissionLayout.visibility = View.GONE
                    activity.binding.eventsLayout.visibility = View.VISIBLE
                } else {
                    activity.calendarPermissionLauncher.launch(android.Manifest.permission.READ_CALENDAR, null)
                }
            }
            9 -> activity.finish()
            10 -> {
                // Steps one day forward, but never past today (offset 0).
                if (activity.dayOffset < 0) {
                    activity.dayOffset += 1
                    activity.updateDateLabel()
                    activity.loadDayData()
                }
            }
            11 -> {
                if (activity.dayOffset < 0) {
                    activity.dayOffset += 1
                    activity.updateDateLabel()
                    activity.loadDayData()
                }
            }
            12 -> {
                val state = FocusModeController.getState(activity)
                if (state.isRunning) {
                    // The start time comes from now minus the elapsed time. For example, 90
                    // minutes elapsed at 14:30 presets the picker to 13:00. Nothing opens unless a
                    // session is running.
                    val currStart = System.currentTimeMillis() - state.elapsedTimeMs
                    val calendar = java.util.Calendar.getInstance().apply { timeInMillis = currStart }
                    val timePicker = com.google.android.material.timepicker.MaterialTimePicker.Builder()
                        .setTimeFormat(com.google.android.material.timepicker.TimeFormat.CLOCK_12H)
                        .setHour(calendar.get(java.util.Calendar.HOUR_OF_DAY))
                        .setMinute(calendar.get(java.util.Calendar.MINUTE))
                        .setTitleText("Edit Start Time")
                        .build()
                    
                    // The confirm button goes to ClickActionListener with action 15, which also
                    // receives the picker itself.
                    timePicker.addOnPositiveButtonClickListener(ClickActionListener(15, timePicker, activity))
                    timePicker.show(activity.supportFragmentManager, "time_picker")
                }
            }
            else -> {
                val state = FocusModeController.getState(activity)
                // A paused session is resumed directly. An active session that is not paused
                // ignores the click. The start dialog is built only when no session is active.
                if (state.isPaused) {
                    FocusModeController.resume(activity)
                } else if (!state.isSessionActive) {
                    val startView = activity.layoutInflater.inflate(R.layout.dialog_start_session, null)
                    val pickerMode = startView.findViewById<TextInputEditText>(R.id.etSessionName)
                    val sliderTarget = startView.findViewById<com.google.android.material.slider.Slider>(R.id.sliderTargetTime)
                    val sliderPause = startView.findViewById<com.google.android.material.slider.Slider>(R.id.sliderPauseLimit)
                    val tvTarget = startView.findViewById<TextView>(R.id.tvTargetTimeVal)
                    val tvPause = startView.findViewById<TextView>(R.id.tvPauseLimitVal)
                    
                    // The sliders are clamped to 15 to 360 and 1 to 30 minutes, so a stored target
                    // of 500 shows as 360. The labels below format the unclamped values.
                    sliderTarget.value = activity.targetTimeMinutes.coerceIn(15f, 360f)
                    sliderPause.value = activity.pauseLimitMinutes.coerceIn(1f, 30f)
                    
                    tvTarget.text = TapasyaActivity.formatMinutes(activity.targetTimeMinutes)
                    tvPause.text = TapasyaActivity.formatMinutes(activity.pauseLimitMinutes)
                    
                    sliderTarget.addOnChangeListener ( SliderLabelListener(tvTarget, activity, 0) )
                    sliderPause.addOnChangeListener ( SliderLabelListener(tvPause, activity, 1) )
                    
                    // Cancel only closes the dialog. Start passes the name field and both sliders
                    // to DialogClickHandler with action 1.
                    MaterialAlertDialogBuilder(activity)
                        .setTitle("Start Session")
                        .setView(startView)
                        .setPositiveButton("Start", DialogClickHandler(pickerMode, sliderTarget, sliderPause, activity, 1))
                        .setNegativeButton("Cancel", null)
                        .show()
                }
            }
        }
    }
}

package app.ui.handlers

import app.blocker.ClockState
import com.ralvotro.reality.databinding.ActivityAmoledFocusBinding
import com.ralvotro.reality.databinding.ActivityTapasyaBinding
import com.ralvotro.reality.ui.view.WaterWaveView

/*
 * The names the Tapasya and AMOLED focus handlers use (another version's) for the views of
 * ActivityTapasyaBinding and ActivityAmoledFocusBinding and for the fields of ClockState.
 */
val ActivityTapasyaBinding.timerText get() = tvTimer
val ActivityTapasyaBinding.progressView get() = waveView
val ActivityTapasyaBinding.statusText get() = tvStatus
val ActivityTapasyaBinding.primaryButton get() = btnStart
val ActivityTapasyaBinding.pauseButton get() = btnPause
val ActivityTapasyaBinding.stopButton get() = btnStop
val ActivityTapasyaBinding.extraButton get() = btnReset
val ActivityTapasyaBinding.infoRow get() = cardLiveStats
val ActivityTapasyaBinding.xpText get() = tvLiveXp
val ActivityTapasyaBinding.fragmentText get() = tvLiveFragment
val ActivityTapasyaBinding.startTimeButton get() = btnEditTime
val ActivityTapasyaBinding.lockHint get() = btnEditTime
val ActivityTapasyaBinding.pauseLeftText get() = tvRestTimer
val ActivityTapasyaBinding.headerLayout get() = header
val ActivityTapasyaBinding.calendarPermissionLayout get() = cardCalendarPerm
val ActivityTapasyaBinding.eventsLayout get() = rvCalendarEvents
val ActivityTapasyaBinding.emptyView get() = tvNoSessions
val ActivityTapasyaBinding.sessionsList get() = rvSessions
val ActivityTapasyaBinding.swipeRefreshLayout get() = swipeRefresh

val ActivityAmoledFocusBinding.timerText get() = tvTimer
val ActivityAmoledFocusBinding.waterView get() = waveView
val ActivityAmoledFocusBinding.statusText get() = tvStatus
val ActivityAmoledFocusBinding.actionButton get() = btnAction
val ActivityAmoledFocusBinding.resetButton get() = btnStop

fun WaterWaveView.setWaterColor(color: Int) { waterColor = color }
fun WaterWaveView.setBorderColor(color: Int) { borderColor = color }

val ClockState.elapsedOwnedMillis get() = elapsedTimeMs
val ClockState.selectedSessionRunning get() = isRunning
val ClockState.selectedSessionPaused get() = isPaused
val ClockState.completedFragments get() = currentFragment
val ClockState.accumulatedXp get() = currentXP
val ClockState.currentSessionTitle get() = sessionName
val ClockState.pauseAllowanceMillis get() = pauseLimitMs
val ClockState.pausedMillis get() = totalPauseMs
val ClockState.isActive get() = isSessionActive

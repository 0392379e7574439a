package com.ralvotro.reality.workers

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.ralvotro.reality.data.NightlyProtocolExecutor
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import xp.DebugLog

/**
 * The nightly protocol in the background for today, one phase per [mode]: "creation" (steps 1 to
 * 5, up to the diary), "analysis" (6 and 7) or "planning" (8 to 16). Each phase moves
 * nightly_prefs' protocol_state on (2, 5, then 4 for review complete); a failing step ends the
 * work with failure and leaves the state where it was.
 */
suspend fun runNightlyWork(worker: ListenableWorker, mode: String): ListenableWorker.Result {
    val context = worker.applicationContext
    val (steps, nextState) = when (mode) {
        "analysis" -> (6..7) to 5
        "planning" -> (8..16) to 4
        else -> (1..5) to 2
    }
    val executor = NightlyProtocolExecutor(context, LocalDate.now().toString(), object : NightlyProtocolExecutor.Listener {
        override fun onStepStarted(step: Int, name: String) = DebugLog.log("NIGHTLY_WORKER: Step $step started - $name")
        override fun onStepCompleted(step: Int, name: String, detail: String?) = DebugLog.log("NIGHTLY_WORKER: Step $step done - ${detail ?: name}")
        override fun onStepFailed(step: Int, message: String) = DebugLog.log("NIGHTLY_WORKER: Step $step failed - $message")
    })
    return try {
        for (step in steps) executor.executeSpecificStep(step)
        context.getSharedPreferences("nightly_prefs", Context.MODE_PRIVATE).edit().putInt("protocol_state", nextState).apply()
        ListenableWorker.Result.success()
    } catch (e: Exception) {
        ListenableWorker.Result.failure()
    }
}

/**
 * Schedules NightlyWorker's creation phase daily at the start of the nightly window from the
 * settings (nightly_prefs' nightly_start_time, minutes after midnight, 22:00 when unset), replacing
 * an earlier schedule.
 */
fun scheduleNightlyWork(context: Context) {
    val start = context.getSharedPreferences("nightly_prefs", Context.MODE_PRIVATE).getInt("nightly_start_time", 22 * 60)
    val now = LocalDateTime.now()
    val today = now.toLocalDate().atStartOfDay().plusMinutes(start.toLong())
    val next = if (today.isAfter(now)) today else today.plusDays(1)
    val request = PeriodicWorkRequestBuilder<NightlyWorker>(1, TimeUnit.DAYS)
        .setInitialDelay(Duration.between(now, next).toMillis(), TimeUnit.MILLISECONDS)
        .setInputData(workDataOf("mode" to "creation")).addTag("nightly").build()
    WorkManager.getInstance(context).enqueueUniquePeriodicWork("nightly_scheduled", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request)
}

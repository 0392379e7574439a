/*
 * Runs runNightlyWork for this worker on the IO dispatcher after logging the chosen mode, and
 * returns its Result as the work outcome.
 */
package com.ralvotro.reality.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import xp.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NightlyWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A missing "mode" input falls back to "creation".
        val mode = inputData.getString("mode") ?: "creation"
        DebugLog.log("NIGHTLY_WORKER: Starting in $mode mode")

        return withContext(Dispatchers.IO) {
            runNightlyWork(this@NightlyWorker, mode)
        }
    }
}

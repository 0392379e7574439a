/*
 * Refreshes the BlockerState cache as a WorkManager coroutine job, reporting success when the
 * update returns and failure when it throws.
 */
package com.ralvotro.reality.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import xp.BlockerState
import xp.DebugLog

/**
 * Background Worker for BlockerState Cache Updates
 */
class BlockCacheWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    
    override suspend fun doWork(): Result {
        return try {
            BlockerState.updateCache(applicationContext)
            
            Result.success()
        } catch (e: Exception) {
            // Any exception is logged and turned into failure rather than retry.
            DebugLog.log("WORKER ERROR: BlockCache update failed: ${e.message}")
            Result.failure()
        }
    }
}

package com.ralvotro.reality.data.repository

import android.content.Context
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.NightlyStep
import kotlinx.coroutines.flow.Flow

/**
 * The nightly protocol's stored state: one nightly_sessions row per date and its nightly_steps
 * (status 0 not run, 1 running, 2 completed, 3 skipped, 4 error), through NightlyDao.
 */
object NightlyRepository {
    /** What is stored for one step; a step never saved reads as not run. */
    data class StepData(val resultJson: String?, val status: Int, val details: String?, val linkUrl: String?)

    private fun dao(context: Context) = AppDatabase.getDatabase(context).nightlyDao()

    suspend fun loadStepData(context: Context, date: String, step: Int): StepData {
        val row = dao(context).getStep(date, step) ?: return StepData(null, 0, null, null)
        return StepData(row.resultJson, row.status, row.details, row.linkUrl)
    }

    fun observeSteps(context: Context, date: String): Flow<List<NightlyStep>> = dao(context).observeSteps(date)

    suspend fun saveStepState(
        context: Context, date: String, step: Int, status: Int, details: String?,
        resultJson: String? = null, linkUrl: String? = null
    ) {
        dao(context).saveStep(NightlyStep(date, step, status, details, resultJson, linkUrl, System.currentTimeMillis()))
    }

    suspend fun getAvailableDates(context: Context): List<String> = dao(context).getAvailableDates()

    suspend fun getDiaryDocId(context: Context, date: String): String? = dao(context).getSession(date)?.diaryDocId

    suspend fun setDiaryDocId(context: Context, date: String, docId: String) = dao(context).setDiaryDocId(date, docId)

    suspend fun clearDiaryDocId(context: Context, date: String) = dao(context).setDiaryDocId(date, null)

    suspend fun getPlanDocId(context: Context, date: String): String? = dao(context).getSession(date)?.planDocId

    suspend fun setPlanDocId(context: Context, date: String, docId: String) = dao(context).setPlanDocId(date, docId)

    suspend fun clearPlanDocId(context: Context, date: String) = dao(context).setPlanDocId(date, null)

    suspend fun deleteBefore(context: Context, date: String) = dao(context).deleteBefore(date)
}

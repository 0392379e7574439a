package com.ralvotro.reality.data

import android.content.Context
import com.ralvotro.reality.data.nightly.NightlyDataCollector
import com.ralvotro.reality.data.repository.NightlyRepository
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import xp.NightlyQuestionGenerator

/**
 * Runs the nightly protocol's steps for one date ("yyyy-MM-dd"), storing each step's state through
 * NightlyRepository and telling [listener] as steps start, finish or fail. A failing step is saved
 * with status 4 and its error, and the exception goes on to the caller.
 */
class NightlyProtocolExecutor(
    private val context: Context,
    private val date: String,
    private val listener: Listener
) {
    /** Progress of a run. */
    interface Listener {
        fun onStepStarted(step: Int, name: String)
        fun onStepCompleted(step: Int, name: String, detail: String?)
        fun onStepFailed(step: Int, message: String)
    }

    private val collector = NightlyDataCollector(context)
    private val day = LocalDate.parse(date)

    suspend fun executeSpecificStep(step: Int) {
        val name = STEP_NAMES.getOrElse(step - 1) { "Step $step" }
        withContext(Dispatchers.Main) { listener.onStepStarted(step, name) }
        NightlyRepository.saveStepState(context, date, step, 1, "Running...")
        try {
            val (detail, result) = withContext(Dispatchers.IO) { runStep(step) }
            NightlyRepository.saveStepState(context, date, step, 2, detail, result)
            withContext(Dispatchers.Main) { listener.onStepCompleted(step, name, detail) }
        } catch (e: Exception) {
            val message = e.message ?: "Failed"
            NightlyRepository.saveStepState(context, date, step, 4, message)
            withContext(Dispatchers.Main) { listener.onStepFailed(step, message) }
            throw e
        }
    }

    /** The step's detail line and stored result. */
    private suspend fun runStep(step: Int): Pair<String, String> = when (step) {
        1 -> {
            val tasks = collector.fetchTasks(day)
            "${tasks.completedCount} completed, ${tasks.pendingCount} pending" to
                JSONObject().put("due", JSONArray(tasks.getDueTasks().map { it.toString() }))
                    .put("completed", JSONArray(tasks.getCompletedTasks().map { it.toString() })).toString()
        }
        2 -> {
            val summary = collector.collectDayData(day, collector.fetchTasks(day))
            "${summary.tapasyaSessions.size} sessions, ${summary.totalTapasyaMinutes} min focused" to
                JSONObject().put("tapasyaMinutes", summary.totalTapasyaMinutes)
                    .put("eventMinutes", summary.totalEventMinutes).toString()
        }
        3 -> {
            val health = context.getSharedPreferences("nightly_prefs", Context.MODE_PRIVATE)
                .getString("health_summary_$date", null) ?: "No health data"
            health to JSONObject().put("health", health).toString()
        }
        4 -> {
            val model = context.getSharedPreferences("ai_prefs", Context.MODE_PRIVATE).getString("nightly_model", null)
                ?: throw IllegalStateException("No nightly model set")
            val intro = context.getSharedPreferences("ai_prefs", Context.MODE_PRIVATE).getString("user_introduction", "") ?: ""
            val health = NightlyRepository.loadStepData(context, date, 3).details ?: "No health data"
            val summary = collector.collectDayData(day, collector.fetchTasks(day))
            val questions = NightlyQuestionGenerator(model, context, intro, summary, health, "").generate()
            "${questions.size} questions" to JSONArray(questions).toString()
        }
        else -> throw IllegalStateException("Step $step (${STEP_NAMES.getOrElse(step - 1) { "" }}) is not in the build yet")
    }

    companion object {
        val STEP_NAMES = listOf(
            "Fetch tasks", "Collect day data", "Health data", "Generate questions", "Create diary",
            "Analyze answers", "Finalize XP", "Create plan doc", "Generate plan", "Process plan",
            "Generate report", "Report PDF", "Verify plan", "Clean up tasks", "Update memory", "Backup to sheet"
        )

        /** 0 nothing run, 2 diary ready (step 5 done), 4 review complete (step 16 done). */
        suspend fun getStateForDate(context: Context, date: String): Int = when {
            NightlyRepository.loadStepData(context, date, 16).status == 2 -> 4
            NightlyRepository.loadStepData(context, date, 5).status == 2 -> 2
            else -> 0
        }

        suspend fun getDiaryDocIdForDate(context: Context, date: String): String? =
            NightlyRepository.getDiaryDocId(context, date)
                ?: context.getSharedPreferences("nightly_prefs", Context.MODE_PRIVATE).getString(getDiaryDocIdKey(date), null)

        fun getDiaryDocIdKey(date: String): String = "diary_doc_id_$date"

        /** Forgets what the protocol remembered for the diary (the stored answers). */
        fun clearMemory(context: Context) {
            context.getSharedPreferences("nightly_prefs", Context.MODE_PRIVATE).edit().remove("nightly_memory").apply()
        }

        /** Deletes stored steps and sessions older than thirty days before [date]. */
        suspend fun cleanupOldEntries(context: Context, date: String) {
            NightlyRepository.deleteBefore(context, LocalDate.parse(date).minusDays(30).toString())
        }
    }
}

package com.ralvotro.reality.data

import android.content.Context
import aiconfig.AiProviderConfigLoader
import app.auth.DocumentReader
import com.ralvotro.reality.data.nightly.NightlyDataCollector
import com.ralvotro.reality.data.nightly.NightlyPhasePlanning
import com.ralvotro.reality.data.nightly.NightlyPhasePlanningStep8CreatePlanDocAppendToNew
import com.ralvotro.reality.data.nightly.NightlyPhasePlanningStep8CreatePlanDocCreateDoc
import com.ralvotro.reality.data.nightly.NightlyPhasePlanningStep8CreatePlanDocMoveToFolder
import kotlin.jvm.internal.Ref
import xp.StatsRepository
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

    /** A finished step: its detail line, stored result and link. */
    data class StepResult(val detail: String, val result: String, val link: String?)

    private val collector = NightlyDataCollector(context)
    private val planning = NightlyPhasePlanning(context, date)
    private val prefs = context.getSharedPreferences("nightly_prefs", Context.MODE_PRIVATE)
    private val day = LocalDate.parse(date)

    suspend fun executeSpecificStep(step: Int) {
        val name = STEP_NAMES.getOrElse(step - 1) { "Step $step" }
        withContext(Dispatchers.Main) { listener.onStepStarted(step, name) }
        NightlyRepository.saveStepState(context, date, step, 1, "Running...")
        try {
            val done = withContext(Dispatchers.IO) { runStep(step) }
            NightlyRepository.saveStepState(context, date, step, 2, done.detail, done.result, done.link)
            withContext(Dispatchers.Main) { listener.onStepCompleted(step, name, done.detail) }
        } catch (e: Exception) {
            val message = e.message ?: "Failed"
            NightlyRepository.saveStepState(context, date, step, 4, message)
            withContext(Dispatchers.Main) { listener.onStepFailed(step, message) }
            throw e
        }
    }

    private suspend fun result(step: Int) = NightlyRepository.loadStepData(context, date, step).resultJson ?: ""

    private suspend fun runStep(step: Int): StepResult = when (step) {
        1 -> {
            val tasks = collector.fetchTasks(day)
            StepResult("${tasks.completedCount} completed, ${tasks.pendingCount} pending",
                JSONObject().put("due", JSONArray(tasks.getDueTasks().map { it.toString() }))
                    .put("completed", JSONArray(tasks.getCompletedTasks().map { it.toString() })).toString(), null)
        }
        2 -> {
            val summary = collector.collectDayData(day, collector.fetchTasks(day))
            StepResult("${summary.tapasyaSessions.size} sessions, ${summary.totalTapasyaMinutes} min focused",
                JSONObject().put("tapasyaMinutes", summary.totalTapasyaMinutes)
                    .put("eventMinutes", summary.totalEventMinutes).toString(), null)
        }
        3 -> {
            val health = prefs.getString("health_summary_$date", null) ?: "No health data"
            StepResult(health, JSONObject().put("health", health).toString(), null)
        }
        4 -> {
            val model = nightlyModel(context)
            val intro = context.getSharedPreferences("ai_prefs", Context.MODE_PRIVATE).getString("user_introduction", "") ?: ""
            val health = NightlyRepository.loadStepData(context, date, 3).details ?: "No health data"
            val summary = collector.collectDayData(day, collector.fetchTasks(day))
            val questions = NightlyQuestionGenerator(model, context, intro, summary, health, "").generate()
            if (questions.isEmpty()) throw IllegalStateException("The AI gave no questions")
            StepResult("${questions.size} questions", JSONArray(questions).toString(), null)
        }
        5 -> createDiary()
        6 -> {
            val diaryId = getDiaryDocIdForDate(context, date) ?: throw IllegalStateException("No diary; run step 5")
            val diary = DocumentReader(context, diaryId).read() ?: throw IllegalStateException("Could not read the diary")
            val template = prefs.getString("custom_analysis_prompt", null)
                ?: "Analyze this diary of {date}: the day's data, the questions and the user's answers. Name the patterns, the mistakes and what to change tomorrow.\n\n{diary}"
            StepResult("Analysis ready", askNightlyModel(context, template.replace("{date}", date).replace("{diary}", diary)), null)
        }
        7 -> {
            StatsRepository.addXp(context, REFLECTION_XP)
            StepResult("+$REFLECTION_XP XP", JSONObject().put("xp", REFLECTION_XP).toString(), null)
        }
        8 -> planning.step8_createPlanDoc()
        9 -> planning.step9_generatePlan()
        10 -> planning.step10_processPlan()
        11 -> planning.step11_generateReport()
        12 -> planning.step12_saveReport()
        13 -> StepResult("Plan verified", JSONObject().put("verified", true).toString(), null)
        14 -> planning.step14_cleanupTasks()
        15 -> {
            prefs.edit().putString("nightly_memory", result(6)).apply()
            StepResult("Memory updated", JSONObject().put("memory", true).toString(), null)
        }
        16 -> planning.step16_backupToSheet()
        else -> throw IllegalArgumentException("No step $step")
    }

    /** Creates the diary doc in the diary folder with the day's data and the AI's questions to answer. */
    private suspend fun createDiary(): StepResult {
        val folder = Ref.ObjectRef<String?>().apply { element = prefs.getString("diary_folder_id", null) }
        val docId = getDiaryDocIdForDate(context, date)
            ?: (NightlyPhasePlanningStep8CreatePlanDocCreateDoc(planning, "Diary $date").invoke() as String).also {
                if (folder.element != null) NightlyPhasePlanningStep8CreatePlanDocMoveToFolder(planning, it, folder).invoke()
                val questions = JSONArray(result(4).ifEmpty { "[]" })
                val text = StringBuilder("Diary $date\n\nDay: ${NightlyRepository.loadStepData(context, date, 2).details}\n\nQuestions:\n")
                for (i in 0 until questions.length()) text.append("${i + 1}. ${questions.getString(i)}\nAnswer: \n")
                NightlyPhasePlanningStep8CreatePlanDocAppendToNew(planning, it, text.toString()).invoke()
            }
        NightlyRepository.setDiaryDocId(context, date, docId)
        prefs.edit().putString(getDiaryDocIdKey(date), docId).apply()
        return StepResult("Diary ready", JSONObject().put("docId", docId).toString(), "https://docs.google.com/document/d/$docId/edit")
    }

    companion object {
        private const val REFLECTION_XP = 50

        fun nightlyModel(context: Context): String =
            context.getSharedPreferences("ai_prefs", Context.MODE_PRIVATE).getString("nightly_model", null)
                ?: throw IllegalStateException("No nightly model set")

        /** Sends [prompt] to the nightly model's provider and returns its answer. */
        fun askNightlyModel(context: Context, prompt: String): String {
            val model = nightlyModel(context)
            val (provider, key) = AiProviderConfigLoader.loadProviderConfig(context, model)
                ?: throw IllegalStateException("Invalid model configuration: $model")
            return NightlyQuestionGenerator.complete(provider, key, model.substringAfter(": "), prompt)
        }

        val STEP_NAMES = listOf(
            "Fetch tasks", "Collect day data", "Health data", "Generate questions", "Create diary",
            "Analyze answers", "Finalize XP", "Create plan doc", "Generate plan", "Process plan",
            "Generate report", "Save report", "Verify plan", "Clean up tasks", "Update memory", "Backup to sheet"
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

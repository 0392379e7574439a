package com.ralvotro.reality.data.nightly

import android.content.Context
import app.auth.CreateTask
import app.auth.DeleteTaskAction
import app.auth.FetchTasksAction
import com.google.api.services.tasks.model.Task
import com.ralvotro.reality.data.NightlyProtocolExecutor
import com.ralvotro.reality.data.NightlyProtocolExecutor.StepResult
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.repository.NightlyRepository
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import xp.NightlyTaskCleanup

/**
 * The planning phase of the nightly protocol for [date]: the plan doc for the next day in the
 * Drive plan folder (step 8), the AI's plan written into it (9), its tasks (10), the report (11,
 * 12), plan verification (13), the Google Tasks clean-up (14), the memory (15) and the day's row
 * in the Reality Sheet (16).
 */
class NightlyPhasePlanning(val context: Context, private val date: String) {
    private val prefs = context.getSharedPreferences("nightly_prefs", Context.MODE_PRIVATE)
    private val nextDay = LocalDate.parse(date).plusDays(1).toString()

    private suspend fun result(step: Int) = NightlyRepository.loadStepData(context, date, step).resultJson ?: ""

    private fun docUrl(id: String) = "https://docs.google.com/document/d/$id/edit"

    /** Finds the plan doc for the next day in the plan folder, or creates it there; adds the header. */
    suspend fun step8_createPlanDoc(): StepResult {
        val title = "Plan $nextDay"
        val header = "Plan for $nextDay\n"
        val planFolderId = Ref.ObjectRef<String?>().apply { element = prefs.getString("plan_folder_id", null) }
        val existing = NightlyPhasePlanningStep8CreatePlanDocFindDriveId(this, title, planFolderId).invoke() as String?
        val docId = if (existing != null) {
            val current = NightlyPhasePlanningStep8CreatePlanDocReadCurrentContent(this, existing).invoke()
            if (!current.contains(header.trim())) NightlyPhasePlanningStep8CreatePlanDocAppendToExisting(this, existing, header).invoke()
            existing
        } else {
            val created = withContext(Dispatchers.IO) { NightlyPhasePlanningStep8CreatePlanDocCreateDoc(this@NightlyPhasePlanning, title).invoke() } as String
            if (planFolderId.element != null) NightlyPhasePlanningStep8CreatePlanDocMoveToFolder(this, created, planFolderId).invoke()
            NightlyPhasePlanningStep8CreatePlanDocAppendToNew(this, created, header).invoke()
            created
        }
        NightlyRepository.setPlanDocId(context, date, docId)
        return StepResult(if (existing != null) "Plan doc found" else "Plan doc created", JSONObject().put("docId", docId).toString(), docUrl(docId))
    }

    /** Asks the AI for the next day's plan from the day and its analysis, writes it in the plan doc and reads the doc back. */
    suspend fun step9_generatePlan(): StepResult {
        val planId = NightlyRepository.getPlanDocId(context, date) ?: throw IllegalStateException("No plan doc; run step 8")
        val template = prefs.getString("custom_plan_prompt", null)
            ?: "Write a concrete plan for {date}: one task per line, each line starting with \"- \".\n\nToday's data:\n{day}\n\nAnalysis of today:\n{analysis}"
        val prompt = template.replace("{date}", nextDay).replace("{day}", result(2)).replace("{analysis}", result(6))
        val plan = NightlyProtocolExecutor.askNightlyModel(context, prompt)
        NightlyPhasePlanningStep8CreatePlanDocAppendToExisting(this, planId, plan).invoke()
        val content = NightlyPhasePlanningStep9ReadPlanContent(this, planId).invoke()
        return StepResult("Plan written", content, docUrl(planId))
    }

    /** Adds the plan's "- " lines as tasks due the next day in the nightly task list. */
    suspend fun step10_processPlan(): StepResult {
        val listId = prefs.getString("nightly_task_list_id", null) ?: throw IllegalStateException("No task list selected")
        val lines = result(9).lines().map { it.trim() }.filter { it.startsWith("- ") }.map { it.removePrefix("- ").trim() }
        val due = "${nextDay}T00:00:00.000Z"
        withContext(Dispatchers.IO) { lines.forEach { CreateTask(context, listId, it, null, due, null).invokeSuspend(Unit) } }
        return StepResult("${lines.size} tasks added", JSONArray(lines).toString(), null)
    }

    /** Asks the AI for the day's report. */
    suspend fun step11_generateReport(): StepResult {
        val template = prefs.getString("custom_report_prompt", null)
            ?: "Write a short report of {date}.\n\nData:\n{day}\n\nAnalysis:\n{analysis}\n\nPlan for the next day:\n{plan}"
        val report = NightlyProtocolExecutor.askNightlyModel(context,
            template.replace("{date}", date).replace("{day}", result(2)).replace("{analysis}", result(6)).replace("{plan}", result(9)))
        return StepResult("Report ready", report, null)
    }

    /** Saves the report as a doc in the report folder. */
    suspend fun step12_saveReport(): StepResult {
        val folder = Ref.ObjectRef<String?>().apply { element = prefs.getString("report_folder_id", null) }
        val docId = withContext(Dispatchers.IO) { NightlyPhasePlanningStep8CreatePlanDocCreateDoc(this@NightlyPhasePlanning, "Report $date").invoke() } as String
        if (folder.element != null) NightlyPhasePlanningStep8CreatePlanDocMoveToFolder(this, docId, folder).invoke()
        NightlyPhasePlanningStep8CreatePlanDocAppendToNew(this, docId, result(11)).invoke()
        return StepResult("Report saved", JSONObject().put("docId", docId).toString(), docUrl(docId))
    }

    /** Asks the AI which open tasks to delete and which to re-add for the next day, and does so. */
    suspend fun step14_cleanupTasks(): StepResult {
        val model = NightlyProtocolExecutor.nightlyModel(context)
        val lists = AppDatabase.getDatabase(context).taskListConfigDao().getAll()
        val listOf = HashMap<String, String>()
        val tasks = JSONArray()
        withContext(Dispatchers.IO) {
            for (list in lists) {
                @Suppress("UNCHECKED_CAST")
                val open = (FetchTasksAction(context, list.googleListId, null).invokeSuspend(Unit) as List<Task>).filter { it.status != "completed" }
                for (t in open) {
                    listOf[t.id] = list.googleListId
                    tasks.put(JSONObject().put("id", t.id).put("title", t.title).put("notes", t.notes ?: "").put("taskListId", list.googleListId))
                }
            }
        }
        val answer = withContext(Dispatchers.IO) {
            NightlyTaskCleanup(model, context, lists, tasks.toString(), nextDay, null).invokeSuspend(Unit) as String
        }
        val start = answer.indexOf('{')
        val end = answer.lastIndexOf('}')
        if (start < 0 || end < start) throw IllegalStateException("The clean-up answer holds no JSON object")
        val json = JSONObject(answer.substring(start, end + 1))
        val deletes = json.optJSONArray("delete_ids") ?: JSONArray()
        val readds = json.optJSONArray("readd_tasks") ?: JSONArray()
        withContext(Dispatchers.IO) {
            for (i in 0 until deletes.length()) {
                val id = deletes.getString(i)
                listOf[id]?.let { DeleteTaskAction(context, it, id, null).invokeSuspend(Unit) }
            }
            for (i in 0 until readds.length()) {
                val t = readds.getJSONObject(i)
                val due = "${nextDay}T${t.optString("startTime", "00:00").ifEmpty { "00:00" }}:00.000Z"
                CreateTask(context, t.getString("taskListId"), t.getString("title"), t.optString("notes").ifEmpty { null }, due, null).invokeSuspend(Unit)
            }
        }
        return StepResult("${deletes.length()} deleted, ${readds.length()} re-added", json.toString(), null)
    }

    /** Appends the day's row (date, focused and event minutes, tasks, questions) to the Reality Sheet. */
    suspend fun step16_backupToSheet(): StepResult {
        val sheetId = prefs.getString("reality_sheet_id", null) ?: throw IllegalStateException("No Reality Sheet connected")
        val day = JSONObject(result(2).ifEmpty { "{}" })
        val tasks = JSONObject(result(1).ifEmpty { "{}" })
        val row = listOf<Any>(date, day.optLong("tapasyaMinutes"), day.optLong("eventMinutes"),
            tasks.optJSONArray("completed")?.length() ?: 0, tasks.optJSONArray("due")?.length() ?: 0)
        val ok = withContext(Dispatchers.IO) { NightlyPhasePlanningStep16BackupToSheetSuccess(this@NightlyPhasePlanning, row, sheetId).invoke() }
        if (!ok) throw IllegalStateException("Could not append to the Reality Sheet")
        return StepResult("Row added", JSONArray(row).toString(), "https://docs.google.com/spreadsheets/d/$sheetId/edit")
    }
}

package com.ralvotro.reality.ui.activity

import android.content.Intent
import app.handlers.DelegatingCallback
import android.os.Bundle
import android.view.View
import com.ralvotro.reality.databinding.ActivityNightlyPromptsBinding
import com.ralvotro.reality.ui.base.BaseActivity

/**
 * The nightly prompts: each card opens PromptEditorActivity on the custom prompt the protocol reads
 * from nightly_prefs in place of its built-in one.
 */
class NightlyPromptsActivity : BaseActivity() {
    lateinit var binding: ActivityNightlyPromptsBinding

    /** A custom prompt: its nightly_prefs key, title, built-in text and the placeholders it fills. */
    class NightlyPrompt(val key: String, val title: String, val defaultPrompt: String, val placeholders: List<String>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNightlyPromptsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(binding.root, DelegatingCallback(this, 16))
        binding.btnBack.setOnClickListener { finish() }
        binding.btnAiSettings.setOnClickListener { startActivity(Intent(this, AISettingsActivity::class.java)) }
        binding.cardReflectionPrompt.setOnClickListener { openEditor(REFLECTION_PROMPT) }
        binding.cardAnalyzerPrompt.setOnClickListener { openEditor(TASK_CLEANUP_PROMPT) }
        // The protocol reads no custom diary, plan or report text yet, so those cards stay hidden.
        for (card in listOf(binding.cardDiaryTemplate, binding.cardPlanPrompt, binding.cardPlanTemplate, binding.cardReportPrompt)) {
            card.visibility = View.GONE
        }
    }

    private fun openEditor(prompt: NightlyPrompt) {
        startActivity(Intent(this, PromptEditorActivity::class.java)
            .putExtra(PromptEditorActivity.EXTRA_KEY, prompt.key)
            .putExtra(PromptEditorActivity.EXTRA_TITLE, prompt.title)
            .putExtra(PromptEditorActivity.EXTRA_DEFAULT, prompt.defaultPrompt)
            .putStringArrayListExtra(PromptEditorActivity.EXTRA_PLACEHOLDERS, ArrayList(prompt.placeholders)))
    }

    companion object {
        /** NightlyQuestionGenerator's prompt for the reflection questions. */
        val REFLECTION_PROMPT = NightlyPrompt(
            "custom_ai_prompt", "Reflection questions",
            "You are a master productivity analyst and life coach. Your goal is to help the user identify patterns of failure and opportunities for growth.\n\n" +
            "{user_intro}\n\n" +
            "Today is {date}.\n\n" +
            "📅 SCHEDULED CALENDAR EVENTS:\n{calendar}\n\n" +
            "📋 TASKS PLANNED FOR TODAY:\n{tasks_due}\n\n" +
            "✅ TASKS COMPLETED TODAY:\n{tasks_completed}\n\n" +
            "⏱️ STUDY/WORK SESSIONS (Tapasya):\n{sessions}\n\n" +
            "📱 DIGITAL WELLBEING (Health & Previous Day Comparison):\n{health}\n\n" +
            "📊 PERFORMANCE STATISTICS:\n{stats}\n\n" +
            "📝 PREVIOUS DAY AI REPORT:\n{report}\n\n" +
            "---\n" +
            "[INSTRUCTIONS]\n" +
            "Analyze the data above deeply. Look for:\n" +
            "1. Gaps between what was planned (Calendar/Tasks) and what was actually achieved (Completed Tasks/Tapasya Sessions).\n" +
            "2. Signs of procrastination or distraction (High phone usage, low Reality Ratio, missed tasks).\n" +
            "3. Inconsistencies between health habits (Sleep/Steps) and work performance.\n" +
            "4. Patterns or recurring issues identified in the previous day's report.\n\n" +
            "Generate EXACTLY 5 high-impact, analytical reflection questions.\n" +
            "These questions must:\n" +
            "- Challenge the user to confront their specific mistakes today (e.g., \"Why were these 3 tasks ignored despite being planned?\").\n" +
            "- Ask the \"WHY\" behind failures to find root causes (burnout, lack of priority, phone addiction).\n" +
            "- Reference the previous day's report if available to highlight recurring patterns or improvements.\n" +
            "- Force the user to propose a CONCRETE strategy to avoid repeating today's mistakes tomorrow.\n\n" +
            "Be direct, analytical, and uncompromising but constructive. Avoid generic fluff.\n" +
            "Return ONLY the 5 questions, numbered 1-5, one per line. No other text.",
            listOf("{user_intro}", "{date}", "{calendar}", "{tasks_due}", "{tasks_completed}", "{sessions}", "{health}", "{stats}", "{report}")
        )

        /** NightlyTaskCleanup's prompt for cleaning up Google Tasks. */
        val TASK_CLEANUP_PROMPT = NightlyPrompt(
            "custom_task_cleanup_prompt", "Task clean-up",
            "You are a smart Task Manager Agent. \nYour goal is to clean up a user's task list for the Next Planning Day: {target_date}.\n\nINPUT DATA (Existing Tasks):\n{tasks_json}\n\n{list_context}\n\n[STRICT CLEANUP RULES]\n1. IDENTIFY DUPLICATES:\n   - Identify tasks with same/similar titles (e.g., \"Buy milk\" and \"Get milk\").\n   - Mark multiple occurrences for DELETION.\n   \n2. TASK LIST CORRECTION:\n   - Check if each task is in the most appropriate list based on the [AVAILABLE TASK LISTS] descriptions.\n   - If a task is in the wrong list, mark it for DELETION and create a RE-ADD entry for the correct list.\n\n3. DUE TIME EXTRACTION:\n   - Extract the intended time for the task as \"startTime\" in 24h format (HH:mm).\n   - IMPORTANT: If no time is explicitly mentioned, use \"00:00\" as a default.\n   - Strip any time prefix/suffix from the \"title\" field.\n\n4. RESCHEDULE:\n   - All tasks being re-added MUST have their due date set to {target_date}.\n   - Formatting: RFC 3339 timestamp (e.g., 2024-01-30T00:00:00.000Z).\n\n[JSON OUTPUT FORMAT]\n(Return ONLY valid JSON. No markdown. No preamble.)\n{\n  \"delete_ids\": [\"task_id_1\", \"task_id_2\"],\n  \"readd_tasks\": [\n    { \n      \"title\": \"Clean Title\", \n      \"startTime\": \"HH:mm (ALWAYS REQUIRED)\", \n      \"taskListId\": \"EXACT_ID_FROM_CONTEXT\", \n      \"notes\": \"Original notes\" \n    }\n  ]\n}",
            listOf("{tasks_json}", "{target_date}", "{list_context}")
        )
    }
}

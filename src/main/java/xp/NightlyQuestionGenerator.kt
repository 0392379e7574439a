/*
 * Builds a reflection prompt from one day's summary, health text and the previous report, sends it
 * to the configured AI provider and turns the reply into at most five questions. generate loads
 * the provider and key for modelName and formats each part of the DaySummary as text. It then
 * fills either a custom template stored in SharedPreferences or a built-in prompt, calls complete,
 * and parses the reply line by line. complete sits in the companion object, so it can be called
 * without an instance.
 */
package xp

import aiconfig.AiProviderConfigLoader
import android.content.Context
import com.ralvotro.reality.data.model.DaySummary
import com.ralvotro.reality.data.repository.CalendarRepository
import com.ralvotro.reality.ui.activity.AISettingsActivity
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class NightlyQuestionGenerator(
    private val modelName: String,
    private val context: Context,
    private val userIntro: String,
    private val summary: DaySummary,
    private val healthData: String,
    private val previousReport: String
) {
    /**
     * Does not return until complete returns the reply. Throws IllegalStateException when the
     * model configuration is missing or the provider is unknown, and returns an empty list when no
     * reply line qualifies.
     */
    fun generate(): List<String> {
        DebugLog.log("Nightly AI: Generating questions with model: $modelName")
        // Read only so that AISettingsActivity's static state is initialized
        val l = AISettingsActivity.initMarker
        // A null result means no usable configuration exists for modelName, so generation stops
        // before any prompt is built; otherwise first is the provider name and second the key.
        val config = AiProviderConfigLoader.loadProviderConfig(context, modelName)
            ?: throw IllegalStateException("Invalid model configuration: $modelName")
        val provider = config.first
        val apiKey = config.second
        // Takes the part after the first ": ", so "X: abc" gives "abc"; if modelName has no ": ",
        // substringAfter returns the whole name.
        val modelId = modelName.substringAfter(": ")

        // Has no explicit locale, so weekday and month names follow the device's default locale.
        val dtf = DateTimeFormatter.ofPattern("EEEE, MMMM d")

        val eventsText = if (summary.calendarEvents.isEmpty()) "No calendar events scheduled"
        else summary.calendarEvents.joinToString("\n") { event: CalendarRepository.CalendarEvent ->
            val s = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(event.startTime))
            // Start and end are millisecond timestamps, and integer division truncates to whole
            // minutes, so a 90-second event shows 1 min.
            val duration = (event.endTime - event.startTime) / 60000
            "- $s: ${event.title} ($duration min)"
        }

        val tasksDueText = if (summary.tasksDue.isEmpty()) "No tasks due"
        else summary.tasksDue.joinToString("\n", transform = PromptFormatter::bulletItemLine)

        val tasksCompletedText = if (summary.tasksCompleted.isEmpty()) "No tasks completed"
        else summary.tasksCompleted.joinToString("\n", transform = PromptFormatter::checkedItemLine)

        val sessionsText = if (summary.completedSessions.isEmpty()) "No focused work sessions completed"
        else summary.completedSessions.joinToString("\n", transform = PromptFormatter::sessionSummaryLine)

        // Truncated integer percentage that can exceed 100, e.g. 90 effective of 60 planned gives
        // 150. With nothing planned, any effective time counts as 100 and none as 0, which also
        // avoids dividing by zero.
        val efficiencyPct = if (summary.totalPlannedMinutes > 0) 
            (summary.totalEffectiveMinutes * 100 / summary.totalPlannedMinutes) 
        else if (summary.totalEffectiveMinutes > 0) 100L else 0L
        
        val statsText = "- Total Planned Calendar Time: ${summary.totalPlannedMinutes} minutes\n" +
            "- Total Effective Study Time: ${summary.totalEffectiveMinutes} minutes  \n" +
            "- Tasks: ${summary.tasksCompleted.size} completed, ${summary.tasksDue.size} pending\n" +
            "- Efficiency: $efficiencyPct%"

        // A template stored under custom_ai_prompt replaces the whole built-in prompt, and any
        // placeholder the template omits simply leaves that data out.
        val sp = context.getSharedPreferences("nightly_prefs", Context.MODE_PRIVATE)
        val customTemplate = sp.getString("custom_ai_prompt", null)

        // An empty intro becomes an empty string, so the built-in prompt keeps only blank lines in
        // its place.
        val introSection = if (userIntro.isNotEmpty()) "About the user:\n$userIntro" else ""
        
        // Each replace runs on the output of the previous one, so text inserted early that
        // contains a later placeholder, such as "{health}" inside the intro, is substituted as
        // well.
        val prompt = if (customTemplate != null) {
            customTemplate
                .replace("{user_intro}", introSection)
                .replace("{date}", summary.date.format(dtf))
                .replace("{calendar}", eventsText)
                .replace("{tasks_due}", tasksDueText)
                .replace("{tasks_completed}", tasksCompletedText)
                .replace("{sessions}", sessionsText)
                .replace("{health}", healthData)
                .replace("{stats}", statsText)
                .replace("{report}", previousReport)
        } else {
            "You are a master productivity analyst and life coach. Your goal is to help the user identify patterns of failure and opportunities for growth.\n\n" +
            "$introSection\n\n" +
            "Today is ${summary.date.format(dtf)}.\n\n" +
            "📅 SCHEDULED CALENDAR EVENTS:\n$eventsText\n\n" +
            "📋 TASKS PLANNED FOR TODAY:\n$tasksDueText\n\n" +
            "✅ TASKS COMPLETED TODAY:\n$tasksCompletedText\n\n" +
            "⏱️ STUDY/WORK SESSIONS (Tapasya):\n$sessionsText\n\n" +
            "📱 DIGITAL WELLBEING (Health & Previous Day Comparison):\n$healthData\n\n" +
            "📊 PERFORMANCE STATISTICS:\n$statsText\n\n" +
            "📝 PREVIOUS DAY AI REPORT:\n$previousReport\n\n" +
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
            "Return ONLY the 5 questions, numbered 1-5, one per line. No other text."
        }

        DebugLog.log("Nightly AI: Prompt built, calling $provider API...")
        
        val responseText = complete(provider, apiKey, modelId, prompt)

        DebugLog.log("Nightly AI: Response received, parsing questions...")
        
        // Numbered lines give the question text; other lines count only while fewer than 5 were found and they ask something
        val questions = mutableListOf<String>()
        // For example, "2) Why did you skip X?" yields "Why did you skip X?". "Here are your
        // questions:" is dropped because it has no question mark. An unnumbered question is kept
        // only while fewer than five entries exist. Any line starting with digits counts as
        // numbered.
        responseText.trim().lines().forEach { line ->
            val cleaned = line.trim()
            if (cleaned.isEmpty()) return@forEach
            val match = Regex("^\\d+[.):]?\\s*(.+)").find(cleaned)
            if (match != null) {
                val toAdd = match.groupValues[1].trim()
                // A number with nothing meaningful after it yields blank text after trimming and
                // is skipped.
                if (toAdd.isNotEmpty()) questions.add(toAdd)
            } else if (cleaned.contains("?") && questions.size < 5) {
                questions.add(cleaned)
            }
        }
        
        // Numbered lines are added without a cap, so this keeps only the first five in reply
        // order.
        return questions.take(5)
    }

    companion object {
        /** Sends [prompt] to [provider]'s completion endpoint for [modelId] and returns the answer. */
        fun complete(provider: String, apiKey: String, modelId: String, prompt: String): String {
            // Provider names must match exactly, including case. Every provider except Gemini goes
            // through chatCompletion, differing only in endpoint.
            return when (provider) {
                "Gemini" -> AiChatClient.geminiCompletion(apiKey, modelId, prompt)
                "OpenRouter" -> AiChatClient.chatCompletion("https://openrouter.ai/api/v1/chat/completions", apiKey, modelId, prompt)
                "Groq" -> AiChatClient.chatCompletion("https://api.groq.com/openai/v1/chat/completions", apiKey, modelId, prompt)
                "OpenAI" -> AiChatClient.chatCompletion("https://api.openai.com/v1/chat/completions", apiKey, modelId, prompt)
                "Perplexity" -> AiChatClient.chatCompletion("https://api.perplexity.ai/chat/completions", apiKey, modelId, prompt)
                else -> throw IllegalStateException("Unsupported provider: $provider")
            }
        }
    }
}

package xp

import com.ralvotro.reality.data.db.TapasyaSession

/** Lines the nightly prompts list the day's tasks and Tapasya sessions with. */
object PromptFormatter {
    fun bulletItemLine(title: String): String = "- $title"

    fun checkedItemLine(title: String): String = "- ✓ $title"

    fun sessionSummaryLine(session: TapasyaSession): String =
        "- ${session.name}: ${session.effectiveTimeMs / 60000} of ${session.targetTimeMs / 60000} min"
}

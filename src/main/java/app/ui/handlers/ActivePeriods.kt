package app.ui.handlers

import java.util.Calendar
import org.json.JSONArray

/**
 * Whether now lies in one of the periods of a limit or group, stored as a JSON array of
 * {"start":"HH:mm","end":"HH:mm"}. A period whose end is not after its start runs past midnight.
 * No periods (or unreadable JSON) means always active.
 */
fun isActiveNow(periodsJson: String): Boolean {
    val periods = try {
        JSONArray(periodsJson)
    } catch (e: Exception) {
        return true
    }
    if (periods.length() == 0) return true
    val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
    for (i in 0 until periods.length()) {
        val period = periods.optJSONObject(i) ?: continue
        val start = minutesOf(period.optString("start")) ?: continue
        val end = minutesOf(period.optString("end")) ?: continue
        if (if (start < end) now in start until end else now >= start || now < end) return true
    }
    return false
}

private fun minutesOf(time: String): Int? {
    val parts = time.split(":")
    val h = parts.getOrNull(0)?.toIntOrNull() ?: return null
    val m = parts.getOrNull(1)?.toIntOrNull() ?: return null
    return h * 60 + m
}

package app.healthconnect

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * The diary's Health Connect reads and writes: a day's sleep sessions (read, written, deleted),
 * steps and calories (read only). A day's sleep is the sessions that end on that date.
 */
class DiaryRepository(val context: Context) {
    private val provider = HealthConnectClientProvider(this)

    /** The Health Connect client, obtained afresh from the provider on each use. */
    val client: HealthConnectClient get() = provider()

    /** True when every permission in [HealthConnectPermissions.requiredPermissions] is granted. */
    suspend fun hasPermissions(): Boolean = try {
        client.permissionController.getGrantedPermissions().containsAll(HealthConnectPermissions.requiredPermissions)
    } catch (e: Exception) { false }

    suspend fun hasHealthAccess(): Boolean = hasPermissions()

    suspend fun getStepsForDate(date: LocalDate): Long =
        client.readRecords(ReadRecordsRequest(StepsRecord::class, dayFilter(date))).records.sumOf { it.count }

    suspend fun getCaloriesForDate(date: LocalDate): Double =
        client.readRecords(ReadRecordsRequest(TotalCaloriesBurnedRecord::class, dayFilter(date))).records.sumOf { it.energy.inKilocalories }

    /** Start and end of each sleep session ending on [date], earliest first. */
    suspend fun getSleepSessions(date: LocalDate): List<Pair<Instant, Instant>> {
        val dayStart = date.atStartOfDay(ZoneId.systemDefault()).toInstant()
        val dayEnd = date.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
        return loadSleep(dayStart, dayEnd).filter { !it.second.isBefore(dayStart) && it.second.isBefore(dayEnd) }
    }

    /** The diary data for [date]: its sleep sessions. */
    suspend fun loadForDate(date: LocalDate): List<Pair<Instant, Instant>> = getSleepSessions(date)

    suspend fun hasSleepSession(date: LocalDate): Boolean = getSleepSessions(date).isNotEmpty()

    suspend fun hasEntry(date: LocalDate): Boolean = hasSleepSession(date)

    /** The day's total sleep as "7h 30m", "No record" when there is none, "Permission Denied" without access. */
    suspend fun loadDay(date: LocalDate): String {
        if (!hasPermissions()) return "Permission Denied"
        val sessions = getSleepSessions(date)
        if (sessions.isEmpty()) return "No record"
        val minutes = sessions.sumOf { Duration.between(it.first, it.second).toMinutes() }
        return "${minutes / 60}h ${minutes % 60}m"
    }

    /** Sleep sessions overlapping [start, end], earliest first. */
    suspend fun loadSleep(start: Instant, end: Instant): List<Pair<Instant, Instant>> =
        client.readRecords(ReadRecordsRequest(SleepSessionRecord::class, TimeRangeFilter.between(start, end)))
            .records.map { it.startTime to it.endTime }

    /**
     * Stores one sleep session from [start] to [end]: the first stored session overlapping that
     * range is moved to it (other overlapping ones are removed); with none, a new one is written.
     */
    suspend fun syncSleep(start: Instant, end: Instant, title: String?) {
        val overlapping = client.readRecords(ReadRecordsRequest(SleepSessionRecord::class, TimeRangeFilter.between(start, end))).records
        val offset = ZoneId.systemDefault().rules
        val existing = overlapping.firstOrNull()
        if (existing == null) {
            client.insertRecords(listOf(SleepSessionRecord(start, offset.getOffset(start), end, offset.getOffset(end), Metadata.manualEntry(), title)))
            return
        }
        client.updateRecords(listOf(SleepSessionRecord(start, offset.getOffset(start), end, offset.getOffset(end), existing.metadata, title ?: existing.title, existing.notes)))
        val others = overlapping.drop(1).map { it.metadata.id }
        if (others.isNotEmpty()) client.deleteRecords(SleepSessionRecord::class, others, emptyList())
    }

    /** Deletes the sleep sessions overlapping [start, end]; steps and calories are read-only. */
    suspend fun deleteRange(start: Instant, end: Instant) =
        client.deleteRecords(SleepSessionRecord::class, TimeRangeFilter.between(start, end))

    private fun dayFilter(date: LocalDate): TimeRangeFilter =
        TimeRangeFilter.between(date.atStartOfDay(ZoneId.systemDefault()).toInstant(), date.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant())
}

// Stand-in for the device's Health Connect (the provider app behind
// androidx.health.connect.client.HealthConnectClient), which does not run under Robolectric: an
// in-memory record store. Inserts give each record an id, readRecords and deleteRecords take a
// time-range filter (a record matches when its interval overlaps the range), updateRecords replaces
// records by id, and the PermissionController answers from the permissions granted to it.
// Members the app does not call throw UnsupportedOperationException.
package standin

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration
import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.AggregateGroupByDurationRequest
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ChangesTokenRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ChangesResponse
import androidx.health.connect.client.response.InsertRecordsResponse
import androidx.health.connect.client.response.ReadRecordResponse
import androidx.health.connect.client.response.ReadRecordsResponse
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Instant
import java.util.UUID
import kotlin.reflect.KClass

class HealthConnectStandIn : HealthConnectClient {
    /** Stored records, in insertion order. */
    val records = mutableListOf<Record>()

    /** Permissions the user has granted the app. */
    val granted = mutableSetOf<String>()

    override val permissionController: PermissionController = object : PermissionController {
        override suspend fun getGrantedPermissions(): Set<String> = granted.toSet()
        override suspend fun revokeAllPermissions() = granted.clear()
    }

    override suspend fun insertRecords(records: List<Record>): InsertRecordsResponse {
        val stored = records.map { withId(it, UUID.randomUUID().toString()) }
        this.records.addAll(stored)
        return InsertRecordsResponse(stored.map { it.metadata.id })
    }

    override suspend fun updateRecords(records: List<Record>) {
        for (record in records) {
            val index = this.records.indexOfFirst { it.metadata.id == record.metadata.id }
            require(index >= 0) { "No record with id ${record.metadata.id}" }
            this.records[index] = record
        }
    }

    override suspend fun deleteRecords(recordType: KClass<out Record>, recordIdsList: List<String>, clientRecordIdsList: List<String>) {
        records.removeAll { recordType.isInstance(it) && (it.metadata.id in recordIdsList || it.metadata.clientRecordId in clientRecordIdsList) }
    }

    override suspend fun deleteRecords(recordType: KClass<out Record>, timeRangeFilter: TimeRangeFilter) {
        records.removeAll { recordType.isInstance(it) && matches(it, timeRangeFilter) }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : Record> readRecord(recordType: KClass<T>, recordId: String): ReadRecordResponse<T> =
        ReadRecordResponse(records.first { recordType.isInstance(it) && it.metadata.id == recordId } as T)

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T> {
        val found = records.filter { request.recordType.isInstance(it) && matches(it, request.timeRangeFilter) }
            .sortedBy { time(it).first }
        return ReadRecordsResponse((if (request.ascendingOrder) found else found.reversed()) as List<T>, null)
    }

    override suspend fun aggregate(request: AggregateRequest): AggregationResult = unsupported()
    override suspend fun aggregateGroupByDuration(request: AggregateGroupByDurationRequest): List<AggregationResultGroupedByDuration> = unsupported()
    override suspend fun aggregateGroupByPeriod(request: AggregateGroupByPeriodRequest): List<AggregationResultGroupedByPeriod> = unsupported()
    override suspend fun getChangesToken(request: ChangesTokenRequest): String = unsupported()
    override suspend fun getChanges(changesToken: String): ChangesResponse = unsupported()

    private fun unsupported(): Nothing = throw UnsupportedOperationException("Not used by the app")

    private fun time(record: Record): Pair<Instant, Instant> = when (record) {
        is SleepSessionRecord -> record.startTime to record.endTime
        is StepsRecord -> record.startTime to record.endTime
        is TotalCaloriesBurnedRecord -> record.startTime to record.endTime
        else -> unsupported()
    }

    /** Open ends of the filter are unbounded; local-time filters are read in the device's zone. */
    private fun matches(record: Record, filter: TimeRangeFilter): Boolean {
        val zone = java.time.ZoneId.systemDefault()
        val start = filter.startTime ?: filter.localStartTime?.atZone(zone)?.toInstant() ?: Instant.MIN
        val end = filter.endTime ?: filter.localEndTime?.atZone(zone)?.toInstant() ?: Instant.MAX
        val (from, to) = time(record)
        return from.isBefore(end) && to.isAfter(start)
    }

    /** The record as Health Connect stores it: with an id in its metadata. */
    private fun withId(record: Record, id: String): Record {
        val m = record.metadata
        val metadata = if (m.recordingMethod == Metadata.RECORDING_METHOD_MANUAL_ENTRY) Metadata.manualEntryWithId(id, m.device)
            else Metadata.unknownRecordingMethodWithId(id, m.device)
        return when (record) {
            is SleepSessionRecord -> SleepSessionRecord(record.startTime, record.startZoneOffset, record.endTime, record.endZoneOffset, metadata, record.title, record.notes, record.stages)
            is StepsRecord -> StepsRecord(record.startTime, record.startZoneOffset, record.endTime, record.endZoneOffset, record.count, metadata)
            is TotalCaloriesBurnedRecord -> TotalCaloriesBurnedRecord(record.startTime, record.startZoneOffset, record.endTime, record.endZoneOffset, record.energy, metadata)
            else -> unsupported()
        }
    }
}

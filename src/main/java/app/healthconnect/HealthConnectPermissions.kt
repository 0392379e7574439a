/*
 * Lists the Health Connect permissions the app needs: reading steps, total calories and sleep, and
 * writing sleep. It checks whether the user has granted all of them.
 */
package app.healthconnect

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord

object HealthConnectPermissions {
    val requiredPermissions: Set<String> = setOf(
        HealthPermission.getReadPermission(StepsRecord::class),
        HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class),
        HealthPermission.getReadPermission(SleepSessionRecord::class),
        HealthPermission.getWritePermission(SleepSessionRecord::class)
    )

    /**
     * Returns true only when every required permission is granted; extra grants make no
     * difference.
     */
    suspend fun hasPermissions(context: Context): Boolean {
        // Any exception makes the check report false rather than propagate.
        return try {
            // A new DiaryRepository is built on each call just to reach its client.
            val granted = DiaryRepository(context).client
                .permissionController
                .getGrantedPermissions()
            granted.containsAll(requiredPermissions)
        } catch (e: Exception) { false }
    }
}

package app.healthconnect

import androidx.health.connect.client.HealthConnectClient

/**
 * Each invoke calls getOrCreate with the owner's context at that moment.
 */
class HealthConnectClientProvider(private val owner: DiaryRepository) : () -> HealthConnectClient {
    override fun invoke(): HealthConnectClient = HealthConnectClient.getOrCreate(owner.context)
}

package app.healthconnect

import androidx.health.connect.client.HealthConnectClient

/**
 * Each invoke calls getOrCreate with the owner's context at that moment.
 */
class HealthConnectClientProvider(private val owner: DiaryRepository) : () -> HealthConnectClient {
    override fun invoke(): HealthConnectClient = standIn ?: HealthConnectClient.getOrCreate(owner.context)

    companion object {
        /** Test hook: when set (by the start host and the tests), every provider returns this client instead. */
        @JvmStatic var standIn: HealthConnectClient? = null
    }
}

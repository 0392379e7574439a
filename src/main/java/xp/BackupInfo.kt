package xp

/**
 * Only isAvailable is required; the rest default to zero or empty.
 */
data class BackupInfo(
    val isAvailable: Boolean,
    val timestamp: Long = 0L,
    val appVersion: String = "",
    val categories: List<String> = emptyList(),
    val fileSizeBytes: Long = 0L
)

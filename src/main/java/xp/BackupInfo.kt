package xp

/**
 * Only exists is required; the rest default to zero or empty.
 */
data class BackupInfo(
    val exists: Boolean,
    val timestamp: Long = 0L,
    val appVersion: String = "",
    val categories: List<String> = emptyList(),
    val sizeBytes: Long = 0L
)

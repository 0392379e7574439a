/*
 * @JvmOverloads lets Java callers leave out success and timestamp.
 */
package xp

data class BackupResult @JvmOverloads constructor(
        val success: Boolean = false,
        val message: String,
        val timestamp: Long = 0L
)

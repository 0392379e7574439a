/*
 * Copies a fractional progress value and a status text onto the backup or restore screen's bar and
 * label when posted as a Runnable.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.BackupRestoreActivity

class BackupRestoreProgressRunnable(
    private val activity: BackupRestoreActivity,
    private val progress: Float,
    private val status: String,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Progress is a 0–1 fraction; toInt truncates, so 0.425 becomes 42 and 0.999
                // becomes 99.
                val percent = (progress * 100).toInt()
                activity.binding.progressBar.progress = percent
                activity.binding.statusText.text = status
            }
            else -> {
                val percent = (progress * 100).toInt()
                activity.binding.progressBar.progress = percent
                activity.binding.statusText.text = status
            }
        }
    }
}

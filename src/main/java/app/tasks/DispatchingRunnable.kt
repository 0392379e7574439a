package app.tasks

import com.ralvotro.reality.ui.activity.AboutActivity

/**
 * A screen's step run on its UI thread (DispatchingLambda kind 8 posts it); [kind] picks the step.
 * Kind 19 shows AboutActivity's version line.
 */
class DispatchingRunnable(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            19 -> (target as AboutActivity).apply {
                binding.tvVersion.text = "Version " + (packageManager.getPackageInfo(packageName, 0).versionName ?: "dev")
            }
        }
    }
}

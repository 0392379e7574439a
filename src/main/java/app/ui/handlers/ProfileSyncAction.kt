/*
 * Zero-argument function that forwards its captured text, mode and suspend block unchanged to
 * performSync. This lets the call be deferred and passed wherever a () -> Unit is expected.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.ProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ProfileSyncAction(
    private val activity: ProfileActivity,
    private val primaryText: String,
    private val secondaryText: String,
    private val mode: Int,
    private val continuation: Function2<CoroutineScope, Continuation<Unit>, Any?>
) : Function0<Unit> {

    override fun invoke() {
        activity.performSync(primaryText, secondaryText, mode, continuation)
    }
}

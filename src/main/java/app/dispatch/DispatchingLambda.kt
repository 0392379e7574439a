/*
 * Runs one zero-argument callback whose behavior is picked by an integer kind and applied to a
 * single captured object, cast to the type that kind expects. invoke switches on kind. Depending
 * on the kind, it builds a helper or preference loader, posts work to the UI thread, launches a
 * coroutine, finishes an activity, sends a package-scoped broadcast or looks up the notification
 * service. Any unlisted kind throws IllegalArgumentException.
 */
package app.dispatch

import app.blocker.BlockController
import app.blocking.BlockerHelper
import app.limit.ui.AppSelectionHolder
import app.limit.ui.WebsiteBlocklistFragment
import app.tasks.DispatchingRunnable
import app.ui.handlers.MainInitCoroutine

import android.app.NotificationManager
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment as D_2

import com.ralvotro.reality.services.AppBlockerService
import com.ralvotro.reality.services.BaseBlockingService
import com.ralvotro.reality.ui.activity.AboutActivity
import com.ralvotro.reality.ui.activity.MainActivity
import com.ralvotro.reality.ui.activity.ReminderActivity
import com.ralvotro.reality.ui.activity.ScheduleListActivity
import com.ralvotro.reality.ui.activity.ShortcutActivity
import com.ralvotro.reality.utils.SavedPreferencesLoader


import javax.net.ssl.SSLPeerUnverifiedException

import kotlin.jvm.internal.Lambda

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class DispatchingLambda(
    val captured: Any?,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Wraps a list-producing function as kind 17, so invoking it calls that function and casts its
     * result to a list.
     */
    constructor(listener: () -> Any?) : this(listener, 17)

    override fun invoke(): Any? = when (kind) {
        5 -> {
            // The cast only asserts the type and throws ClassCastException on a mismatch; the
            // service is not passed to the new helper.
            captured as AppBlockerService
            BlockerHelper()
        }
        6 -> SavedPreferencesLoader(captured as BaseBlockingService)
        8 -> {
            val aboutActivity = captured as AboutActivity
            aboutActivity.runOnUiThread(DispatchingRunnable(aboutActivity, 19))
        }
        9 -> {
            val mainActivity = captured as MainActivity
            mainActivity.lifecycleScope.launch { MainInitCoroutine(mainActivity).run() }
            // Returns Unit rather than the launched Job, so callers cannot cancel or await the
            // coroutine.
            Unit
        }
        10 -> SavedPreferencesLoader(captured as ReminderActivity)
        11 -> SavedPreferencesLoader(captured as ScheduleListActivity)
        12 -> (captured as ShortcutActivity).finish()
        14 -> intent(captured as AppSelectionHolder, "com.ralvotro.reality.refresh.focus_mode")
        15 -> intent(captured as WebsiteBlocklistFragment, "com.ralvotro.reality.refresh.focus_mode")
        16 -> captured as List<*>
        17 -> try {
            (captured as () -> Any?)() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            // A failed peer verification yields an empty list, while any other exception still
            // propagates.
            emptyList<Any?>()
        }
        19 -> {
            val controller = captured as BlockController
            (controller.context as Context).getSystemService("notification") as NotificationManager
        }
        // Kinds 0 to 4, 7, 13, 18 and this else copied library internals (okio, sqlite, lifecycle, room, OkHttp, Health Connect): left out (README).
        else -> throw IllegalArgumentException("kind $kind")
    }

    /**
     * Setting the package limits delivery to this app's receivers; requireContext throws if the
     * fragment is not attached.
     */
    private fun `intent`(fragment: D_2, action: String) {
        Intent(action).apply {
            setPackage(fragment.requireContext().packageName)
            fragment.requireContext().sendBroadcast(this)
        }
    }
}

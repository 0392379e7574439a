/*
 * Routes several framework callbacks through one class, with the constructor's kind choosing among
 * screen-specific behaviours and target holding the object each behaviour casts and acts on.
 * Pull-to-refresh and window-inset events switch on kind, while the analyzer, success, completion
 * and Coil factory methods ignore kind and rely only on the type of target. The QR analyzer builds
 * two more instances of this class for the scan task: one wraps a result callback for success, and
 * one holds the frame for completion. That way the frame stays open until the barcode task
 * finishes.
 */
package app.handlers

import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.callbacks.LambdaCallback as ResultCallback
import coil.EventListener
import coil.request.ImageRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.ralvotro.reality.ui.activity.AIChatActivity
import com.ralvotro.reality.ui.activity.HealthDashboardActivity
import com.ralvotro.reality.ui.activity.NightlyActivity
import com.ralvotro.reality.ui.activity.NightlyPlanActivity
import com.ralvotro.reality.ui.activity.NightlyPromptsActivity
import com.ralvotro.reality.ui.activity.QRScannerActivity
import com.ralvotro.reality.ui.activity.ReflectionDetailActivity
import com.ralvotro.reality.ui.activity.ScheduleListActivity
import com.ralvotro.reality.workers.CalendarSyncWorker
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener
import app.ui.handlers.ScheduleListRunnable as DeferredAction
import androidx.work.OneTimeWorkRequest as OneTimeRequest
import androidx.work.OneTimeWorkRequest.Builder as OneTimeRequestBuilder
import androidx.work.WorkManager as WorkScheduler

// `kind` selects which of the callback behaviours below an instance provides.
class DelegatingCallback(
    val target: Any?,
    val kind: Int
) : EventListener.Factory,
    RefreshListener,
    InsetsListener,
    ImageAnalysis.Analyzer,
    OnSuccessListener<Any>,
    OnCompleteListener<Any> {
    /**
     * Each branch casts target to one screen type, so a target of the wrong type throws
     * ClassCastException instead of falling through to another branch.
     */
    override fun onRefresh() {
        when (kind) {
            12 -> {
                val activity = target as HealthDashboardActivity

                activity.reloadData()
            }

            20 -> {
                val activity = target as ReflectionDetailActivity

                activity.refreshData(true)
            }

            else -> {
                // Any kind other than 12 or 20 lands here, so target must be a
                // ScheduleListActivity.
                val activity = target as ScheduleListActivity
                val strictData = activity.repository().getStrictModeData()
                if (strictData.isEnabled) {
                    val cal = java.util.Calendar.getInstance()
                    val hour = cal.get(java.util.Calendar.HOUR_OF_DAY)
                    val minute = cal.get(java.util.Calendar.MINUTE)
                    // Strict Mode only allows edits between 00:00 and 00:10
                    val isMidnightEditAllowed = (hour == 0 && minute < 10)
                    // Sync is blocked only when strict mode is on and the calendar is locked,
                    // outside the window: at 00:09 the check passes (hour 0, minute 9), and at
                    // 00:10 it fails because 10 is not under 10.
                    if (!isMidnightEditAllowed && strictData.isCalendarLocked) {
                        android.widget.Toast.makeText(
                            activity,
                            "🔒 Manual sync blocked by Strict Mode. Edit allowed 00:00-00:10 daily.",
                            android.widget.Toast.LENGTH_LONG
                        ).show()
                        // The spinner is cleared by hand here because this path returns before the
                        // delayed action below is posted.
                        activity.binding.swipeRefresh.isRefreshing = false
                        return
                    }
                }

                // A missing key counts as enabled, so sync runs unless the setting was stored as
                // false.
                val autoSyncEnabled = activity.repository().getBoolean("calendar_sync_auto_enabled", true)
                if (autoSyncEnabled) {
                    // WorkManager runs the worker once in the background, and enqueue returns at
                    // once, so the toast reports a started sync, not a finished one.
                    val calendarSyncWorkRequest =
                        OneTimeRequestBuilder(CalendarSyncWorker::class.java).build()
                            as OneTimeRequest
                    WorkScheduler.getInstance(activity.applicationContext).enqueue(
                        calendarSyncWorkRequest
                    )
                    android.widget.Toast.makeText(
                        activity,
                        "📅 Syncing calendar...",
                        android.widget.Toast.LENGTH_SHORT
                    ).show()
                }
                // This is posted on the view's handler after 2000 ms whether or not a sync was
                // enqueued, so a refresh with auto sync off still reaches this deferred step.
                activity.binding.swipeRefresh.postDelayed(DeferredAction(activity, 2), 2000)
            }
        }
    }

    override fun analyze(imageProxy: ImageProxy) {
        val activity = target as QRScannerActivity
        // While a previous scan is still being handled, the frame is dropped. Closing it is what
        // lets CameraX deliver the next frame, so skipping close would stall analysis.
        if (activity.isProcessing) {
            imageProxy.close()
            return
        }
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            // The rotation from the frame's metadata tells ML Kit how the image is turned relative
            // to the sensor.
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees())
            @Suppress("UNCHECKED_CAST")
            val task = activity.barcodeScanner.process(image) as Task<Any>
            // The proxy is closed only in the completion listener, which fires after success or
            // failure, because the InputImage still reads the underlying media image while the
            // task runs.
            task
                .addOnSuccessListener(DelegatingCallback(ResultCallback(activity, 6), 18))
                .addOnCompleteListener(DelegatingCallback(imageProxy, 19))
        } else {
            // A proxy without a media image is closed at once so the analyzer keeps receiving
            // frames.
            imageProxy.close()
        }
    }

    /**
     * Kind is ignored here; target must already be a Coil EventListener, and that same instance is
     * handed out for every request.
     */
    override fun create(request: ImageRequest): EventListener {
        return target as EventListener
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsData): WindowInsetsData {
        val obj = target
        when (kind) {
            11 -> {
                val activity = obj as AIChatActivity
                // The toolbar takes the top inset as padding. The input area gets 8 dp on each
                // side converted to pixels, plus the bottom inset: at density 2.0 that is 16 px,
                // so a 48 px bottom inset gives 64 px bottom padding.
                val f = windowInsets.getInsets(15)
                activity.requireBinding().toolbar.setPadding(0, f.top, 0, 0)
                val f2 = (activity.resources.displayMetrics.density * 8).toInt()
                activity.requireBinding().inputArea.setPadding(f2, f2, f2, f.bottom + f2)
                // Returning the insets unchanged leaves them available to child views.
                return windowInsets
            }

            14 -> {
                val activity = obj as NightlyActivity
                // Only the header's top padding changes, to the top inset plus 16 raw pixels that
                // are not scaled by density; its other paddings are kept.
                val f = windowInsets.getInsets(7)
                activity.binding.header.setPadding(
                    activity.binding.header.paddingLeft,
                    f.top + 16,
                    activity.binding.header.paddingRight,
                    activity.binding.header.paddingBottom
                )
                return windowInsets
            }

            15 -> {
                val activity = obj as NightlyPlanActivity
                val f = windowInsets.getInsets(7)
                activity.binding.header.setPadding(
                    activity.binding.header.paddingLeft,
                    f.top + 16,
                    activity.binding.header.paddingRight,
                    activity.binding.header.paddingBottom
                )
                return windowInsets
            }

            else -> {
                // This gives the same header adjustment as kinds 14 and 15, and it handles any
                // kind other than 11, 14 or 15.
                val activity = obj as NightlyPromptsActivity
                val f = windowInsets.getInsets(7)
                activity.binding.header.setPadding(
                    activity.binding.header.paddingLeft,
                    f.top + 16,
                    activity.binding.header.paddingRight,
                    activity.binding.header.paddingBottom
                )
                return windowInsets
            }
        }
    }

    override fun onComplete(task: Task<Any>) {
        // This runs after the scan task succeeds or fails, so the frame is released on every
        // outcome.
        val imageProxy = target as ImageProxy
        imageProxy.close()
    }

    /**
     * Hands the raw task result to the wrapped callback; target must be a ResultCallback.
     */
    override fun onSuccess(result: Any) {
        (target as ResultCallback).invoke(result)
    }
    // Left out (README "Left out of a file"): the CameraX future and completer kinds (apply,
    // attachCompleter), the drag handle's sheet toggle (Material internals), the Health Connect
    // service call (writeHealthData), the no-backup database factory (sqlite internals) and the
    // jsoup node visitors.
}

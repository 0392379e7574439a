package app.handlers

import accessibility.ViewCommand
import actions.Action
import android.content.Context
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import android.view.View
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.internal.audio.AudioSource
import callbacks.ResultCallback
import coil.EventListener
import coil.ImageLoader
import coil.request.ImageRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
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
import concurrent.CompleterResolver
import concurrent.FutureCompleter
import database.OpenHelperCallback
import futures.PendingResult
import futures.SettableResult
import healthclient.RemoteCall
import healthimpl.HealthServiceClient
import healthimpl.ResultCallbackStub
import healthservice.HealthDataService
import healthservice.HealthDataServiceProxy
import insets.InsetsListener
import insets.WindowInsetsData
import java.util.concurrent.atomic.AtomicBoolean
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.select.NodeFilter
import org.jsoup.select.NodeVisitor
import parcels.ParcelWriter
import refresh.RefreshListener
import sqlite.OpenHelper
import sqlite.OpenHelperConfig
import sqlite.OpenHelperFactory
import sqliteframework.FrameworkOpenHelper
import tasks.DeferredAction
import work.OneTimeRequest
import work.OneTimeRequestBuilder
import workimpl.WorkScheduler

// `kind` selects which of the callback behaviours below an instance provides.
class DelegatingCallback(
    val target: Any?,
    val kind: Int
) : OpenHelperFactory,
    CompleterResolver,
    AsyncFunction,
    EventListener.Factory,
    RefreshListener,
    InsetsListener,
    ViewCommand,
    RemoteCall,
    ImageAnalysis.Analyzer,
    OnSuccessListener<Any>,
    OnCompleteListener<Any>,
    Action,
    NodeVisitor {
    /**
     * Kind 12 reloads the health dashboard, kind 20 reloads the reflection detail, and every other
     * kind is the schedule list's pull-to-refresh handler.
     */
    override fun run() {
        when (kind) {
            12 -> {
                val activity = target as HealthDashboardActivity

                activity.reload()
            }

            20 -> {
                val activity = target as ReflectionDetailActivity

                activity.reload(true)
            }

            else -> {
                val activity = target as ScheduleListActivity
                val strictData = activity.preferences().getStrictModeData()
                if (strictData.enabled) {
                    val cal = java.util.Calendar.getInstance()
                    val hour = cal.get(java.util.Calendar.HOUR_OF_DAY)
                    val minute = cal.get(java.util.Calendar.MINUTE)
                    // Strict Mode only allows edits between 00:00 and 00:10
                    val isMidnightEditAllowed = (hour == 0 && minute < 10)
                    // The lock applies only when strict mode and the calendar lock are both on.
                    // The window ends before minute 10, so 00:09 is allowed and 00:10 is blocked.
                    if (!isMidnightEditAllowed && strictData.calendarLocked) {
                        android.widget.Toast.makeText(
                            activity,
                            "🔒 Manual sync blocked by Strict Mode. Edit allowed 00:00-00:10 daily.",
                            android.widget.Toast.LENGTH_LONG
                        ).show()
                        // The early return skips the delayed action posted below, so the refresh
                        // spinner must be stopped here or it keeps spinning.
                        activity.binding.swipeRefresh.isRefreshing = false
                        return
                    }
                }

                // A missing preference counts as enabled, so sync runs until the user turns it
                // off.
                val autoSyncEnabled = activity.preferences().getBoolean("calendar_sync_auto_enabled", true)
                if (autoSyncEnabled) {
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
                // This is posted whether or not a sync was enqueued, and runs 2000 ms after the
                // refresh.
                activity.binding.swipeRefresh.postDelayed(DeferredAction(activity, 2), 2000)
            }
        }
    }

    /**
     * Each frame must be closed exactly once, or CameraX stops delivering new ones. Once a scan is
     * handled, frames are dropped straight away.
     */
    override fun analyze(imageProxy: ImageProxy) {
        val activity = target as QRScannerActivity
        if (activity.isScanHandled) {
            imageProxy.close()
            return
        }
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees())
            @Suppress("UNCHECKED_CAST")
            val task = activity.barcodeScanner.process(image) as Task<Any>
            // On success the result goes to ResultCallback kind 6. The frame is closed in
            // onComplete (kind 19), which fires on success and on failure, so it stays open until
            // the scanner is done with it.
            task
                .addOnSuccessListener(DelegatingCallback(ResultCallback(activity, 6), 18))
                .addOnCompleteListener(DelegatingCallback(imageProxy, 19))
        }
    }

    override fun apply(input: Any?): PendingResult {
        return ProcessCameraProvider.b(target as CameraX, input as Void?)
    }

    /**
     * Kinds 3 to 6 choose the target type, and every other kind treats the target as an
     * AudioSource.
     */
    override fun attachCompleter(completer: FutureCompleter): Any {
        return when (kind) {
            3 -> WaitForRepeatingRequestStart.b(target as WaitForRepeatingRequestStart, completer)
            4 -> CameraRepository.b(target as CameraRepository, completer)
            5 -> LiveDataObservable.a(target as LiveDataObservable, completer)
            6 -> Futures.a(target as PendingResult, completer)
            else -> AudioSource.a(target as AudioSource, completer)
        }
    }

    override fun toggleSheetState(view: View?): Boolean {
        val dragHandleView = target as BottomSheetDragHandleView
        // When this flag is false the handle does nothing and reports the click as unhandled.
        if (!dragHandleView.f) {
            return false
        }
        val bottomSheetBehavior = dragHandleView.d
        val skipHalfExpanded = bottomSheetBehavior.b
        // Q of 4 maps to 3, or to 6 when skipHalfExpanded is false. Q of 3 maps to 4, or to 6. Any
        // other Q maps to 3 if g is set and to 4 otherwise.
        bottomSheetBehavior.K(
            if (bottomSheetBehavior.Q == 4) {
                if (skipHalfExpanded) 3 else 6
            } else if (bottomSheetBehavior.Q == 3) {
                if (skipHalfExpanded) 4 else 6
            } else if (dragHandleView.g) {
                3
            } else {
                4
            }
        )
        return true
    }

    override fun create(request: ImageRequest): EventListener {
        return ImageLoader.Builder.a(target as EventListener, request)
    }

    @Throws(RemoteException::class)
    override fun writeHealthData(service: IInterface, result: SettableResult) {
        when (kind) {
            // Transaction 9 returns its data later through the callback stub, so the reply only
            // carries a possible exception.
            22 -> {
                val dataService = service as HealthDataService
                val client = target as HealthServiceClient
                val request = client.requestContext()
                val callback = ResultCallbackStub(result, 9)
                val proxy = dataService as HealthDataServiceProxy
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    // The token, the request and then the callback must be written in the order
                    // the service reads them.
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService")
                    ParcelWriter.writeValue(data, request)
                    data.writeStrongInterface(callback)
                    proxy.remote.transact(9, data, reply, 0)
                    // This rethrows any exception the remote side wrote into the reply.
                    reply.readException()
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle()
                    data.recycle()
                }
                return
            }

            else -> {
                // Any other kind reads the count synchronously and completes the result before
                // returning.
                result.set(MultiTargetCallback.readHealthDataCount(service))
                return
            }
        }
    }

    override fun openDatabase(config: OpenHelperConfig): OpenHelper {
        val context = target as Context
        val callback = config.callback as OpenHelperCallback
        val name = config.name as String?
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return FrameworkOpenHelper(
            context,
            name,
            callback,
            true,
            true
        )
    }

    override fun applyInsets(view: View, windowInsets: WindowInsetsData): WindowInsetsData {
        val obj = target
        when (kind) {
            11 -> {
                val activity = obj as AIChatActivity
                val f = windowInsets.impl.insetsOf(15)
                activity.requireBinding().header.setPadding(0, f.top, 0, 0)
                // This is 8 dp in pixels, truncated. At density 2.625 it comes to 21 px.
                val f2 = (activity.resources.displayMetrics.density * 8).toInt()
                // The input bar gets 8 dp on every side, plus the bottom inset so it sits above
                // the system bars or keyboard.
                activity.requireBinding().inputBar.setPadding(f2, f2, f2, f.bottom + f2)
                // The insets are returned unconsumed so child views still receive them.
                return windowInsets
            }

            14 -> {
                val activity = obj as NightlyActivity
                val f = windowInsets.impl.insetsOf(7)
                // The 16 is added as raw pixels with no density scaling. The existing left, right
                // and bottom padding is kept.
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
                val f = windowInsets.impl.insetsOf(7)
                activity.binding.header.setPadding(
                    activity.binding.header.paddingLeft,
                    f.top + 16,
                    activity.binding.header.paddingRight,
                    activity.binding.header.paddingBottom
                )
                return windowInsets
            }

            else -> {
                val activity = obj as NightlyPromptsActivity
                val f = windowInsets.impl.insetsOf(7)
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
        val imageProxy = target as ImageProxy
        // Closing the frame here lets the analyzer receive the next frame, whatever the scan's
        // outcome.
        imageProxy.close()
    }

    override fun onSuccess(result: Any) {
        (target as ResultCallback).invoke(result)
    }

    fun filterHead(
        node: Node?,
        depth: Int
    ): NodeFilter.FilterResult {
        return Element.a(target as AtomicBoolean, node, depth)
    }

    override fun head(node: Node?, depth: Int) {
        Element.c(target as StringBuilder, node, depth)
    }
}

package com.ralvotro.reality.services

import android.accessibilityservice.AccessibilityService
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import app.blocker.OverlayCountdownTimer
import app.blocker.OverlayDragListener
import app.blocker.RefreshCoroutine
import app.blocker.UiUpdateTask
import app.blocker.WindowChangeTask
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.ralvotro.reality.workers.BlockCacheWorker
import java.util.concurrent.TimeUnit
import com.ralvotro.reality.databinding.OverlayPenaltyBinding
import com.ralvotro.reality.ui.activity.BlockActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import xp.BlockerState
import xp.DebugLog

/**
 * The blocker, an accessibility service. A window of a blocked app brings up BlockActivity; in a
 * browser the address bar is read and a blocked page gets the overlay countdown, then home. The
 * block state is refreshed every minute and on the refresh.focus_mode broadcast.
 */
class AppBlockerService : BaseBlockingService() {
    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val handler = Handler(Looper.getMainLooper())
    var isBoxBlockingActive = false
    val focusBlockedApps = HashSet<String>()
    var overlayView: View? = null
    var overlayTimer: CountDownTimer? = null
    var currentPackage: String? = null
    var currentClassName = ""
    var pendingWindowChange: Runnable? = null

    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            serviceScope.launch { RefreshCoroutine(this@AppBlockerService) }
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onServiceConnected() {
        super.onServiceConnected()
        val filter = IntentFilter(REFRESH_ACTION)
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(refreshReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(refreshReceiver, filter)
        serviceScope.launch {
            while (isActive) {
                RefreshCoroutine(this@AppBlockerService)
                delay(60_000)
            }
        }
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("block_cache", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(BlockCacheWorker::class.java, 15, TimeUnit.MINUTES).build())
        DebugLog.log("Blocker service connected")
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        val pkg = event.packageName?.toString() ?: return
        val className = event.className?.toString() ?: ""
        when (event.eventType) {
            AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED -> {
                currentPackage = pkg
                currentClassName = className
                pendingWindowChange?.let { handler.removeCallbacks(it) }
                val task = WindowChangeTask(this, className, pkg)
                pendingWindowChange = task
                handler.post(task)
            }
            AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED ->
                if (pkg == currentPackage && pkg in BROWSERS) {
                    handler.removeCallbacks(contentScan)
                    handler.postDelayed(contentScan, 300)
                }
        }
    }

    private val contentScan = UiUpdateTask(this, 1)

    /** After a window change in a browser, its address bar is read once the page has settled. */
    fun onWindowChangeProcessed() {
        val pkg = currentPackage ?: return
        if (pkg in BROWSERS) handler.postDelayed(WindowChangeTask(currentClassName, this, pkg), 500)
    }

    /** Walks the node tree and checks each node's text as a page address. */
    fun processNode(node: AccessibilityNodeInfo?) {
        if (node == null) return
        val pkg = currentPackage ?: return
        if (processNodeText(pkg, node)) return
        for (i in 0 until node.childCount) {
            val child = node.getChild(i) ?: continue
            processNode(child)
            if (overlayView != null) return
        }
    }

    /**
     * A node whose text reads as an address of a blocked site brings up the overlay; returns
     * whether it did.
     */
    fun processNodeText(pkg: String, node: AccessibilityNodeInfo?): Boolean {
        val text = node?.text?.toString() ?: return false
        val domain = domainOf(text) ?: return false
        if (!isWebsiteBlocked(domain)) return false
        DebugLog.log("BLOCKED PAGE: $domain in $pkg")
        handler.post { showOverlay("$domain is blocked") }
        return true
    }

    fun isWebsiteBlocked(domain: String): Boolean {
        val status = BlockerState.focusStatus
        if (!status.isActive || BlockerState.emergencyAccessUntil > System.currentTimeMillis()) return false
        val data = blockerSettings().getFocusModeData()
        val listed = data.blockedWebsites.firstOrNull { domain == it || domain.endsWith(".$it") }
        return if (data.websiteMode == "WHITELIST") listed == null
        else listed != null && BlockerState.isBlockedIn(blockerSettings().getBlockedAppConfig(listed), status.type)
    }

    /** The draggable overlay with the reason and a countdown; when it ends the user goes home. */
    fun showOverlay(reason: String) {
        if (overlayView != null) return
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val binding = OverlayPenaltyBinding.inflate(LayoutInflater.from(this))
        binding.tvPenaltyReason.text = reason
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP or Gravity.START }
        binding.root.setOnTouchListener(OverlayDragListener(Ref.IntRef(), params, Ref.IntRef(), Ref.FloatRef(), Ref.FloatRef(), wm, this))
        wm.addView(binding.root, params)
        overlayView = binding.root
        overlayTimer = OverlayCountdownTimer(binding.tvPenaltyTimer, this, OVERLAY_MILLIS).start()
    }

    /** Turns Do Not Disturb (priority only) on or off where the app has that access. */
    fun setDndMode(enabled: Boolean) {
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (!nm.isNotificationPolicyAccessGranted) return
        nm.setInterruptionFilter(if (enabled) NotificationManager.INTERRUPTION_FILTER_PRIORITY else NotificationManager.INTERRUPTION_FILTER_ALL)
    }

    override fun onInterrupt() {}

    override fun onDestroy() {
        try {
            unregisterReceiver(refreshReceiver)
        } catch (e: IllegalArgumentException) {
        }
        serviceScope.cancel()
        super.onDestroy()
    }

    companion object {
        const val REFRESH_ACTION = "com.ralvotro.reality.refresh.focus_mode"
        const val OVERLAY_MILLIS = 10_000L
        val BROWSERS = setOf(
            "com.android.chrome", "org.mozilla.firefox", "com.brave.browser", "com.microsoft.emmx",
            "com.opera.browser", "com.sec.android.app.sbrowser", "com.duckduckgo.mobile.android"
        )

        /** The host of an address typed or shown in a browser, without "www.", or null. */
        fun domainOf(text: String): String? {
            val host = text.trim().lowercase().substringAfter("://").substringBefore('/').substringBefore('?')
                .substringBefore(':').removePrefix("www.")
            return if (host.contains('.') && !host.contains(' ') && host.length > 3) host else null
        }

        /**
         * A window of a blocked app opens the block screen with the reason it is blocked; an app
         * blocked by focus is remembered until the focus ends.
         */
        @JvmStatic
        fun handleWindowChange(service: AppBlockerService, className: String, pkg: String) {
            if (pkg == service.packageName || !BlockerState.isBlocked(pkg)) return
            val reason = BlockerState.blockReasons[pkg].orEmpty()
            if (BlockerState.isFocusActive && reason == BlockerState.focusStatus.title) service.focusBlockedApps.add(pkg)
            DebugLog.log("BLOCKED APP: $pkg ($className)")
            service.startActivity(Intent(service, BlockActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(BlockActivity.EXTRA_PACKAGE, pkg)
                .putExtra(BlockActivity.EXTRA_REASON, reason))
        }
    }
}

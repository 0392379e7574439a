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
import android.widget.TextView
import app.model.LearnedSettingsPages
import app.model.PageType
import app.model.StrictModeData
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
import com.ralvotro.reality.databinding.OverlayLearnConfirmBinding
import com.ralvotro.reality.databinding.OverlayPenaltyBinding
import com.ralvotro.reality.ui.activity.BlockActivity
import com.ralvotro.reality.utils.StrictModeGuard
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
 * block state is refreshed every minute and on the refresh.focus_mode broadcast. Under strict mode
 * it guards the learned settings pages and uninstall; it learns a page on the start.learning
 * broadcasts.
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
    /** The page being learned: a PageType name, or "custom:" and the custom page's name. */
    var learningPage: String? = null
    private val learnKeywords = LinkedHashSet<String>()

    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            serviceScope.launch { RefreshCoroutine(this@AppBlockerService) }
        }
    }

    private val learnReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            learningPage = intent.getStringExtra("page_type") ?: intent.getStringExtra("custom_name")?.let { "custom:$it" }
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onServiceConnected() {
        super.onServiceConnected()
        val filter = IntentFilter(REFRESH_ACTION)
        val learnFilter = IntentFilter(LEARN_ACTION).apply { addAction(CUSTOM_LEARN_ACTION) }
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(refreshReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            registerReceiver(learnReceiver, learnFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(refreshReceiver, filter)
            registerReceiver(learnReceiver, learnFilter)
        }
        serviceScope.launch {
            while (isActive) {
                RefreshCoroutine(this@AppBlockerService)
                delay(60_000)
            }
        }
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("block_cache", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(BlockCacheWorker::class.java, 15, TimeUnit.MINUTES).build())
        com.ralvotro.reality.workers.scheduleNightlyWork(this)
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
    fun showOverlay(reason: String, millis: Long = OVERLAY_MILLIS) {
        if (overlayView != null) return
        val binding = OverlayPenaltyBinding.inflate(LayoutInflater.from(this))
        binding.tvPenaltyReason.text = reason
        addOverlay(binding.root)
        overlayTimer = OverlayCountdownTimer(binding.tvPenaltyTimer, this, millis).start()
    }

    private fun addOverlay(view: View) {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP or Gravity.START }
        view.setOnTouchListener(OverlayDragListener(Ref.IntRef(), params, Ref.IntRef(), Ref.FloatRef(), Ref.FloatRef(), wm, this))
        wm.addView(view, params)
        overlayView = view
    }

    /**
     * Settings windows. While a page is being learned, the learn overlay follows the settings
     * windows until the user confirms one. While strict mode holds, a learned page (its class, or
     * its keywords in the window's text), an enabled custom page, or with anti-uninstall on the
     * uninstaller, is sent home under the penalty overlay. Returns whether the window was taken.
     */
    fun guardSettingsWindow(className: String, pkg: String): Boolean {
        if (pkg == packageName) return false
        if (learningPage != null && "settings" in pkg) {
            if (overlayView == null) showLearnOverlay() else handler.post(UiUpdateTask(this, 0))
            return true
        }
        val strict = blockerSettings().getStrictModeData()
        if (!StrictModeGuard.isActive(strict)) return false
        val pages = blockerSettings().getLearnedSettingsPages()
        val texts by lazy { windowTexts() }
        val learned = guardedPages(pages, strict).any { (p, c, k) ->
            (p.isEmpty() || p == pkg) && ((c.isNotEmpty() && c == className) || k.any { kw -> texts.any { kw in it } })
        }
        val uninstall = strict.isAntiUninstallEnabled && "packageinstaller" in pkg && "Uninstall" in className
        if (!learned && !uninstall) return false
        // Attempts within five minutes of the last penalty lengthen the next one.
        val now = System.currentTimeMillis()
        pages.consecutiveAttempts = if (now - pages.lastPenaltyTime < 300_000) pages.consecutiveAttempts + 1 else 1
        pages.lastPenaltyTime = now
        blockerSettings().saveLearnedSettingsPages(pages)
        DebugLog.log("PROTECTED PAGE: $className in $pkg")
        performGlobalAction(GLOBAL_ACTION_HOME)
        showOverlay("Protected by Strict Mode", OVERLAY_MILLIS * pages.consecutiveAttempts.coerceAtMost(6))
        return true
    }

    /** (package, class, keywords) of each learned page whose protection is on, and the enabled custom pages. */
    private fun guardedPages(p: LearnedSettingsPages, s: StrictModeData): List<Triple<String, String, List<String>>> = listOfNotNull(
        Triple(p.accessibilityPagePackage, p.accessibilityPageClass, p.accessibilityKeywords).takeIf { s.isAccessibilityProtectionEnabled },
        Triple(p.timeSettingsPagePackage, p.timeSettingsPageClass, p.timeSettingsKeywords).takeIf { s.isTimeCheatProtectionEnabled },
        Triple(p.deviceAdminPagePackage, p.deviceAdminPageClass, p.deviceAdminKeywords).takeIf { s.isAntiUninstallEnabled },
        Triple(p.appInfoPagePackage, p.appInfoPageClass, p.appInfoKeywords).takeIf { s.isAntiUninstallEnabled },
        Triple(p.developerOptionsPagePackage, p.developerOptionsPageClass, p.developerOptionsKeywords)
    ) + p.customBlockedPages.map { it.split("|") }.filter { it.size > 2 && it[0] == "1" }.map { Triple("", it[2], emptyList()) }

    /** The distinct short texts of the active window, lowercased. */
    private fun windowTexts(): List<String> {
        val texts = LinkedHashSet<String>()
        fun walk(node: AccessibilityNodeInfo?) {
            if (node == null || texts.size >= 50) return
            node.text?.toString()?.trim()?.lowercase()?.takeIf { it.length in 1..50 }?.let { texts.add(it) }
            for (i in 0 until node.childCount) walk(node.getChild(i))
        }
        walk(try { rootInActiveWindow } catch (e: Exception) { null })
        return texts.toList()
    }

    /** The learn overlay: the current page, Scan for keywords to pick, Confirm stores the page, Cancel stops. */
    private fun showLearnOverlay() {
        val binding = OverlayLearnConfirmBinding.inflate(LayoutInflater.from(this))
        binding.btnScan.setOnClickListener {
            binding.chipsContainer.removeAllViews()
            for (word in windowTexts().take(10)) binding.chipsContainer.addView(TextView(this).apply {
                text = word
                setOnClickListener {
                    if (!learnKeywords.remove(word)) learnKeywords.add(word)
                    binding.tvSelectedKeywords.text = learnKeywords.joinToString(", ")
                }
            })
            binding.keywordsSection.visibility = View.VISIBLE
        }
        binding.btnConfirm.setOnClickListener { saveLearnedPage(); endLearning() }
        binding.btnCancel.setOnClickListener { endLearning() }
        addOverlay(binding.root)
        handler.post(UiUpdateTask(this, 0))
    }

    private fun saveLearnedPage() {
        val pages = blockerSettings().getLearnedSettingsPages()
        val cls = currentClassName
        val pkg = currentPackage.orEmpty()
        val keywords = learnKeywords.toList()
        when (learningPage) {
            PageType.ACCESSIBILITY.name -> pages.apply { accessibilityPageClass = cls; accessibilityPagePackage = pkg; accessibilityKeywords = keywords }
            PageType.DEVICE_ADMIN.name -> pages.apply { deviceAdminPageClass = cls; deviceAdminPagePackage = pkg; deviceAdminKeywords = keywords }
            PageType.APP_INFO.name -> pages.apply { appInfoPageClass = cls; appInfoPagePackage = pkg; appInfoKeywords = keywords }
            PageType.TIME_SETTINGS.name -> pages.apply { timeSettingsPageClass = cls; timeSettingsPagePackage = pkg; timeSettingsKeywords = keywords }
            PageType.DEVELOPER_OPTIONS.name -> pages.apply { developerOptionsPageClass = cls; developerOptionsPagePackage = pkg; developerOptionsKeywords = keywords }
            else -> pages.customBlockedPages.add("1|" + learningPage.orEmpty().removePrefix("custom:") + "|" + cls)
        }
        blockerSettings().saveLearnedSettingsPages(pages)
        DebugLog.log("LEARNED PAGE: $learningPage = $cls")
    }

    private fun endLearning() {
        overlayView?.let { (getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(it) }
        overlayView = null
        learningPage = null
        learnKeywords.clear()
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
            unregisterReceiver(learnReceiver)
        } catch (e: IllegalArgumentException) {
        }
        serviceScope.cancel()
        super.onDestroy()
    }

    companion object {
        const val REFRESH_ACTION = "com.ralvotro.reality.refresh.focus_mode"
        const val LEARN_ACTION = "com.ralvotro.reality.start.learning"
        const val CUSTOM_LEARN_ACTION = "com.ralvotro.reality.start.custom_page_learning"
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
            if (service.guardSettingsWindow(className, pkg)) return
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

package xp

import android.app.Activity
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.content.FileProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import android.provider.MediaStore
import app.healthconnect.DiaryRepository
import app.notify.NotificationUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Smart-sleep helpers: the night's sleep window inferred from screen-off usage events, its
 * confirmation, the alarms' rescheduling, the QR key that the QR scanner accepts as
 * reality://smart_sleep (its image, saved or shared), and the AI calls that the nightly steps
 * name for [AiChatClient]'s.
 */
object SmartSleepUtils {
    /** The QR key as a 512-pixel black-on-white bitmap, or null if it cannot be encoded. */
    fun createSmartSleepQrCode(): Bitmap? {
        return try {
            val matrix = QRCodeWriter().encode("reality://smart_sleep", BarcodeFormat.QR_CODE, 512, 512)
            val pixels = IntArray(matrix.width * matrix.height) { if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE }
            Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            null
        }
    }

    /** Shares the bitmap as a PNG from the cache, through the app's FileProvider (xml/file_paths). */
    fun shareQrCode(bitmap: Bitmap, activity: Activity) {
        val file = File(activity.cacheDir, "images/reality_qr_key.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, "Share QR Code"))
    }

    /** An OpenAI-style chat completion of one user [prompt]; see [AiChatClient.chatCompletion]. */
    @JvmStatic
    fun callChatCompletions(endpoint: String, apiKey: String, model: String, prompt: String): String =
        AiChatClient.chatCompletion(endpoint, apiKey, model, prompt)

    /** Gemini's generateContent for one user [prompt]; see [AiChatClient.geminiCompletion]. */
    @JvmStatic
    fun callGemini(apiKey: String, model: String, prompt: String): String =
        AiChatClient.geminiCompletion(apiKey, model, prompt)
    /**
     * The sleep window of the night before date: the longest screen-off period (from
     * SCREEN_NON_INTERACTIVE to the next SCREEN_INTERACTIVE) between 18:00 the day before and
     * 14:00 on date, if it lasts 3 hours, or 1 hour when allowFuzzy. shouldSave stores it as a
     * sleep session in Health Connect (DiaryRepository.syncSleep).
     */
    suspend fun inferSleepWindow(context: Context, date: LocalDate, allowFuzzy: Boolean = true, shouldSave: Boolean = false): Pair<Instant, Instant>? =
        withContext(Dispatchers.IO) {
            val zone = ZoneId.systemDefault()
            val from = date.minusDays(1).atTime(18, 0).atZone(zone).toInstant().toEpochMilli()
            val to = date.atTime(14, 0).atZone(zone).toInstant().toEpochMilli()
            val usm = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return@withContext null
            val events = usm.queryEvents(from, to)
            val event = UsageEvents.Event()
            var offAt: Long? = null
            var best: ScreenGap? = null
            while (events.hasNextEvent()) {
                events.getNextEvent(event)
                when (event.eventType) {
                    UsageEvents.Event.SCREEN_NON_INTERACTIVE -> if (offAt == null) offAt = event.timeStamp
                    UsageEvents.Event.SCREEN_INTERACTIVE -> {
                        val start = offAt
                        if (start != null && (best == null || event.timeStamp - start > best.endMs - best.startMs)) {
                            best = ScreenGap(start, event.timeStamp)
                        }
                        offAt = null
                    }
                }
            }
            val minimum = (if (allowFuzzy) 1 else 3) * 3_600_000L
            val gap = best?.takeIf { it.endMs - it.startMs >= minimum } ?: return@withContext null
            val window = Pair(Instant.ofEpochMilli(gap.startMs), Instant.ofEpochMilli(gap.endMs))
            if (shouldSave) DiaryRepository(context).syncSleep(window.first, window.second, null)
            window
        }

    /**
     * Confirms last night's sleep without asking: unless today has a sleep session in Health
     * Connect, the inferred one (strictly, 3 hours or more) is stored.
     */
    suspend fun autoConfirmSleep(context: Context) {
        val today = LocalDate.now()
        if (DiaryRepository(context).hasEntry(today)) return
        inferSleepWindow(context, today, allowFuzzy = false, shouldSave = true)
    }

    /** Sets the next alarms of the reminders and wake-up alarms (the AlarmScheduler's rescheduleAll). */
    @JvmStatic
    suspend fun scheduleNextReminder(context: Context) {
        withContext(Dispatchers.Main) { NotificationUtil.rescheduleAll(context) }
    }

    /** Saves the bitmap as a PNG named name in the device's Pictures (MediaStore): its Uri, or null if that fails. */
    fun saveBitmapToGallery(context: Context, bitmap: Bitmap, name: String): android.net.Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$name.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        val written = context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
        return if (written) uri else null
    }
}

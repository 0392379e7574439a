package xp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.content.FileProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File

/**
 * Smart-sleep helpers: the QR key that the QR scanner accepts as reality://smart_sleep (making its
 * image and sharing it), and the AI calls that the nightly steps name for [AiChatClient]'s.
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
}

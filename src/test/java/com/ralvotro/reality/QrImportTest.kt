package com.ralvotro.reality

import android.Manifest
import android.app.Activity
import android.os.Looper
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.ui.activity.QRScannerActivity
import java.awt.image.BufferedImage
import java.io.File
import java.net.URLEncoder
import java.util.Base64
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QrImportTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao = AppDatabase.getDatabase(app).tapasyaSessionDao()

    @Before
    fun clearDatabase() {
        kotlin.concurrent.thread { AppDatabase.getDatabase(app).clearAllTables() }.join()
    }

    @After
    fun stopCamera() = ProcessCameraProvider.getInstance(app).get().unbindAll()


    /**
     * Puts a QR code of [text] in front of the camera and opens the scanner with camera access: its
     * analyzer (DelegatingCallback) reads the frames and hands the codes to LambdaCallback kind 6.
     */
    private fun scan(text: String): QRScannerActivity {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val picture = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) picture.setRGB(x, y, if (matrix.get(x, y)) 0 else 0xffffff)
        val file = File.createTempFile("qrcode", ".png").apply { deleteOnExit() }
        ImageIO.write(picture, "png", file)
        System.setProperty("camera.frame", file.path)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(QRScannerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.cameraStarted)
        return activity
    }

    private fun storedSessions() = runBlocking { dao.getSessionsForDay(0, Long.MAX_VALUE) }

    @Test
    fun qrCodeOfSessionsImportsThem() {
        val now = System.currentTimeMillis()
        val old = now - 8 * 24 * 3_600_000L
        val payload = "s1|Deep work|1500000|${now - 3_600_000}|${now - 1_800_000}|0|0|0|0~" +
            "s2|Reading|600000|$old|${old + 600_000}|0|0|0|0"
        val code = "Reality:Tapashya?data=" + Base64.getEncoder().encodeToString(URLEncoder.encode(payload, "UTF-8").toByteArray())

        val activity = scan(code)
        waitUntil { activity.isFinishing }

        assertEquals("Imported 1 sessions (1 skipped)", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val session = storedSessions().single()
        assertEquals("s1" to "Deep work", session.sessionId to session.name)
        assertEquals(1_500_000L, session.effectiveTimeMs)
        assertEquals(300_000L, session.totalPauseMs)
    }

    @Test
    fun malformedCodeShowsFormatErrorAndImportsNothing() {
        val activity = scan("Reality:Tapashya?data=%%not base64%%")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid QR Code format" }

        assertFalse(activity.isFinishing)
        assertEquals(0, storedSessions().size)
    }
}

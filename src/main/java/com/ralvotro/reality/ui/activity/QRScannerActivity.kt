/*
 * Shows a back-camera preview and hands frames to an analyzer that runs on one background thread,
 * once the camera permission is held. If the permission is missing at start, it is requested with
 * code 10, and the camera is bound from onRequestPermissionsResult instead. A denied request shows
 * a toast and closes the screen. Both binding paths share the cameraStarted flag, so only the
 * first listener to run binds the camera. The executor and the barcode scanner are released in
 * onDestroy. The cancel and share buttons get QrCodeClickListener with indexes 0 and 1.
 */
package com.ralvotro.reality.ui.activity

import android.Manifest
import androidx.camera.core.ImageAnalysis
import app.handlers.DelegatingCallback
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.ralvotro.reality.R
import com.ralvotro.reality.ui.base.BaseActivity
import bindings.QrScannerBinding
import app.ui.handlers.QrCodeClickListener
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class QRScannerActivity : BaseActivity() {
    /**
     * Set in onCreate before any listener can read it.
     */
    lateinit var binding: QrScannerBinding

    /**
     * Single-thread executor that the image analyzer runs on; it is created in onCreate and shut
     * down in onDestroy.
     */
    lateinit var cameraExecutor: ExecutorService
    /**
     * Created by the field initializer when the activity is constructed and closed in onDestroy.
     */
    val barcodeScanner: BarcodeScanner = BarcodeScanning.getClient()

    /**
     * Camera-provider listeners run on the main executor, so checking and setting this flag
     * happens in order and never races.
     */
    var cameraStarted = false
    @JvmField var isProcessing = false

    companion object {
        /**
         * Holds only the camera permission, which allPermissionsGranted reads by index 0.
         */
        @JvmField
        val CAMERA_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = QrScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created before any listener is added, so the analyzer always has a live thread to run
        // on.
        cameraExecutor = Executors.newSingleThreadExecutor()

        if (allPermissionsGranted()) {
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProviderFuture = ProcessCameraProvider.getInstance(this@QRScannerActivity)

            cameraProviderFuture.addListener(
                {
                    // If both onCreate and the permission result have queued a listener, the
                    // second one returns here without binding.
                    if (cameraStarted) return@addListener

                    cameraStarted = true

                    // Get camera provider
                    val cameraProvider = cameraProviderFuture.get()

                    // Bind preview area
                    val preview = Preview.Builder()
                        .build()
                        .also {
                            it.surfaceProvider = binding.previewView.surfaceProvider
                        }

                    // Select back camera
                    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                    // Binding errors, such as a missing back camera, are caught so the screen
                    // stays open. cameraStarted is already true, so no later listener retries the
                    // binding.
                    try {
                        // Unbind use cases before rebinding
                        cameraProvider.unbindAll()

                        // Bind use cases to camera
                        cameraProvider.bindToLifecycle(this@QRScannerActivity, cameraSelector, preview, ImageAnalysis.Builder().build().also { it.setAnalyzer(cameraExecutor, DelegatingCallback(this@QRScannerActivity, 0)) })
                    } catch (exc: Exception) {
                        cameraBindFailed(exc)
                    }
                },
                ContextCompat.getMainExecutor(this@QRScannerActivity)
            )
        } else {
            // The request code 10 must match the check in onRequestPermissionsResult, or the
            // result is ignored.
            ActivityCompat.requestPermissions(
                this,
                CAMERA_PERMISSIONS,
                10
            )
        }

        // The buttons are wired whether or not the permission is held yet.
        binding.btnCancelScan.setOnClickListener(QrCodeClickListener(this, 0))
        binding.btnShareScan.setOnClickListener(QrCodeClickListener(this, 1))
    }

    /** A camera that could not be bound is logged and reported, and the screen stays open. */
    private fun cameraBindFailed(exc: Exception) {
        Log.e("QRScannerActivity", "Use case binding failed", exc)
        Toast.makeText(this, "Camera could not be started.", Toast.LENGTH_SHORT).show()
    }

    /**
     * Checking only the first entry is enough while the array holds a single permission.
     */
    private fun allPermissionsGranted() =
        ContextCompat.checkSelfPermission(
            baseContext, CAMERA_PERMISSIONS[0]
        ) == PackageManager.PERMISSION_GRANTED

    override fun onDestroy() {
        super.onDestroy()
        // shutdown accepts no new analysis tasks, but it does not wait, so a frame already being
        // analyzed may still finish.
        cameraExecutor.shutdown()
        barcodeScanner.close()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults:
        IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results for any other request code are ignored.
        if (requestCode == 10) {
            // Re-checks the live permission state instead of reading grantResults.
            if (allPermissionsGranted()) {
                val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

                // This is the same binding as in onCreate, and the shared cameraStarted flag stops
                // both paths from binding.
                cameraProviderFuture.addListener(
                    {
                        if (cameraStarted) return@addListener

                        cameraStarted = true

                        // Get camera provider
                        val cameraProvider = cameraProviderFuture.get()

                        // Bind preview area
                        val preview = Preview.Builder()
                            .build()
                            .also {
                                it.surfaceProvider = binding.previewView.surfaceProvider
                            }

                        // Select back camera
                        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                        // As in onCreate, a failed binding is logged and reported, and
                        // cameraStarted stays true.
                        try {
                            // Unbind use cases before rebinding
                            cameraProvider.unbindAll()

                            // Bind use cases to camera
                            cameraProvider.bindToLifecycle(this@QRScannerActivity, cameraSelector, preview, ImageAnalysis.Builder().build().also { it.setAnalyzer(cameraExecutor, DelegatingCallback(this@QRScannerActivity, 0)) })
                        } catch (exc: Exception) {
                            cameraBindFailed(exc)
                        }
                    },
                    ContextCompat.getMainExecutor(this@QRScannerActivity)
                )
            } else {
                Toast.makeText(
                    this,
                    "Permissions not granted by the user.",
                    Toast.LENGTH_SHORT
                ).show()

                // Without the camera the scanner cannot work, so the screen closes after the
                // toast.
                finish()
            }
        }
    }
}

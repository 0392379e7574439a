package com.ralvotro.reality.ui.activity

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import app.ui.handlers.DialogButtonListener
import app.ui.handlers.DialogClickListener
import app.ui.handlers.FieldTextWatcher
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ralvotro.reality.databinding.ActivitySupportUsBinding
import com.ralvotro.reality.ui.base.BaseActivity

/**
 * Support us: pick or type an amount (₹1 to ₹49000) and a note, then pay by UPI (a payment app, or
 * the payment's QR code), or copy the UPI ID.
 */
class SupportUsActivity : BaseActivity() {
    lateinit var binding: ActivitySupportUsBinding
    var selectedAmount = items[1]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupportUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.tvStoryAnimated.text = "Reality is made by one developer. If it helps you focus, you can support its development."
        listOf(binding.btnAmount50, binding.btnAmount100, binding.btnAmount500, binding.btnAmount1000).forEachIndexed { i, button ->
            button.setOnClickListener { binding.etAmount.setText(items[i].toString()) }
        }
        binding.etAmount.addTextChangedListener(FieldTextWatcher(this, 1))
        binding.btnCopyUpi.setOnClickListener { copyUpiId() }
        binding.btnCopyUpiInline.setOnClickListener { copyUpiId() }
        binding.btnOpenUpiApp.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(upiUri())))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, "No UPI app found", Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnGenerateQr.setOnClickListener { showQr() }
        refreshAmount()
    }

    /** Shows the chosen amount on the pay button. */
    fun refreshAmount() {
        binding.btnOpenUpiApp.text = "Pay ₹$selectedAmount"
        binding.btnGenerateQr.text = "QR code for ₹$selectedAmount"
    }

    /** The UPI payment link of the chosen amount and note. */
    fun upiUri(): String = Uri.Builder().scheme("upi").authority("pay")
        .appendQueryParameter("pa", UPI_ID).appendQueryParameter("pn", "Reality")
        .appendQueryParameter("am", selectedAmount.toString()).appendQueryParameter("cu", "INR")
        .appendQueryParameter("tn", binding.etNote.text?.toString().orEmpty()).build().toString()

    private fun showQr() {
        val matrix = QRCodeWriter().encode(upiUri(), BarcodeFormat.QR_CODE, 512, 512)
        val pixels = IntArray(matrix.width * matrix.height) { if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE }
        val image = ImageView(this).apply { setImageBitmap(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)) }
        MaterialAlertDialogBuilder(this)
            .setTitle("Scan to pay ₹$selectedAmount")
            .setView(image)
            .setPositiveButton("Copy UPI ID", DialogClickListener(this, 5))
            .setNegativeButton("Close", DialogButtonListener(2))
            .show()
    }

    private fun copyUpiId() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("UPI ID", UPI_ID))
        Toast.makeText(this, "UPI ID copied!", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /** The UPI ID, as DialogClickListener kind 5 copies it. */
        const val UPI_ID = "example@upi"

        /** The preset amounts of the amount buttons, in rupees. */
        @JvmField
        val items = listOf(50, 100, 500, 1000)
    }
}

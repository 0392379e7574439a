/*
 * Reacts to text edits on three screens, and mode decides how target is cast: 0 refreshes the
 * appearance preview, 1 validates a support amount, and any other value parses a hex color into a
 * color picker dialog. Only afterTextChanged does work, and a target that does not match the mode
 * fails the cast.
 */
package app.ui.handlers

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import app.ui.scroll.ColorPickerDialog
import com.ralvotro.reality.ui.activity.AppearanceActivity
import com.ralvotro.reality.ui.activity.SupportUsActivity

class FieldTextWatcher(private val target: Any, private val mode: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                val activity = target as AppearanceActivity
                activity.updatePreview()
            }
            1 -> {
                val activity = target as SupportUsActivity
                val text = s?.toString() ?: ""
                // Empty text sets no error and keeps the old amount. Values outside 1..49000 only
                // set an error and leave selectedAmount unchanged: "0" gets the minimum error and
                // "50000" the maximum. Text that is not an Int, such as "abc" or a number too big
                // for Int, lands in the catch.
                if (text.isNotEmpty()) {
                    try {
                        val amt = text.toInt()
                        if (amt < 1) {
                            activity.binding.amountInputLayout.error = "Minimum ₹1"
                        } else if (amt > 49000) {
                            activity.binding.amountInputLayout.error = "Maximum ₹49000"
                        } else {
                            activity.binding.amountInputLayout.error = null
                            activity.selectedAmount = amt
                            activity.refreshAmount()
                        }
                    } catch (e: NumberFormatException) {
                        activity.binding.amountInputLayout.error = "Invalid amount"
                    }
                }
            }
            else -> {
                val dialog = target as ColorPickerDialog
                // Edits are parsed only while the hex field has focus, and input under six
                // characters is skipped; "ff0000" becomes "#ff0000", while "12345z" throws in
                // parseColor and is ignored.
                if (s != null && dialog.binding!!.hexInput.hasFocus()) {
                    val hex = s.toString()
                    if (hex.length >= 6) {
                        try {
                            val cleanHex = if (hex.startsWith("#")) hex else "#$hex"
                            val parsedColor = Color.parseColor(cleanHex)
                            val hsv = FloatArray(3)
                            Color.colorToHSV(parsedColor, hsv)
                            dialog.hue = hsv[0]
                            dialog.saturation = hsv[1]
                            dialog.value = hsv[2]
                            dialog.color = parsedColor
                            dialog.updateViews(true)
                        } catch (e: Exception) {
                            // Ignore invalid hex
                        }
                    }
                }
            }
        }
    }
}

package app.appearance

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText

/**
 * The views of dialog_color_picker that ColorPickerDialog looks up; `container` is the dialog's
 * root and `hexInput` its hex field.
 */
class ColorPickerBinding(
    val root: ConstraintLayout,
    val btnSelect: Button,
    val inputHex: TextInputEditText,
    val viewCursor: View,
    val viewHueCursor: ImageView,
    val viewHueSpectrum: View,
    val viewPreviewNew: View,
    val viewPreviewOld: View,
    val viewSatVal: View
) {
    val container: ConstraintLayout get() = root
    val hexInput: TextInputEditText get() = inputHex
}

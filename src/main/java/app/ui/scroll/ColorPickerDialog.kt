/*
 * Shows an HSV color picker as a fragment, with a saturation/value square, a hue strip with
 * cursors, a hex field and old/new color swatches. onCreateView finds the required views and
 * stores them in binding. onViewCreated turns initialColor into hue, saturation and value and
 * attaches the listeners, and onStart adds a layout listener. PickerTouchListener writes the HSV
 * fields and color directly, then calls updateSatValGradient and updateViews, which redraw from
 * those shared fields.
 */
package app.ui.scroll

import androidx.viewbinding.ViewBindings

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.appearance.ColorPickerBinding
import app.fragments.BaseFragment
import app.handlers.OnRowClickListener
import app.popup.PopupGlobalLayoutListener
import app.ui.handlers.FieldTextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralvotro.reality.R

class ColorPickerDialog(
    val initialColor: Int,
    val callback: (Int) -> Unit
) : BaseFragment() {

    /**
     * Set only once all required views are found and cleared in onDestroyView, so every binding!!
     * below needs a call between those two points.
     */
    var binding: ColorPickerBinding? = null
    /**
     * Hue is in degrees from 0 to 360, and saturation and value run from 0 to 1; onViewCreated
     * overwrites these defaults from initialColor.
     */
    var hue = 0f
    var saturation = 1f
    var value = 1f
    /**
     * Current pick as a packed ARGB int; the touch handlers recompute it after each HSV change,
     * and it drives the new swatch and the hex text.
     */
    var color: Int = initialColor

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_color_picker, container, false)
        // missingId always holds the id looked up last, so when a lookup fails the exception at
        // the end names that view; lookups stop at the first failure.
        var missingId = R.id.btn_select
        val btnSelect = ViewBindings.findChildViewById<View>(view, missingId) as Button?
        if (btnSelect != null) {
            missingId = R.id.input_hex
            val inputHex = ViewBindings.findChildViewById<View>(view, missingId) as TextInputEditText?
            if (inputHex != null) {
                missingId = R.id.input_layout_hex
                // This layout and the container and labels below are only checked for presence and
                // are not kept in the binding.
                if ((ViewBindings.findChildViewById<View>(view, missingId) as TextInputLayout?) != null) {
                    missingId = R.id.saturation_container
                    if ((ViewBindings.findChildViewById<View>(view, missingId) as FrameLayout?) != null) {
                        missingId = R.id.tv_hex_label
                        if ((ViewBindings.findChildViewById<View>(view, missingId) as TextView?) != null) {
                            missingId = R.id.tv_title
                            if ((ViewBindings.findChildViewById<View>(view, missingId) as TextView?) != null) {
                                missingId = R.id.view_cursor
                                val viewCursor = ViewBindings.findChildViewById<View>(view, missingId)
                                if (viewCursor != null) {
                                    missingId = R.id.view_hue_cursor
                                    val viewHueCursor = ViewBindings.findChildViewById<View>(view, missingId) as ImageView?
                                    if (viewHueCursor != null) {
                                        missingId = R.id.view_hue_spectrum
                                        val viewHueSpectrum = ViewBindings.findChildViewById<View>(view, missingId)
                                        if (viewHueSpectrum != null) {
                                            missingId = R.id.view_preview_new
                                            val viewPreviewNew = ViewBindings.findChildViewById<View>(view, missingId)
                                            if (viewPreviewNew != null) {
                                                missingId = R.id.view_preview_old
                                                val viewPreviewOld = ViewBindings.findChildViewById<View>(view, missingId)
                                                if (viewPreviewOld != null) {
                                                    missingId = R.id.view_sat_val
                                                    val viewSatVal = ViewBindings.findChildViewById<View>(view, missingId)
                                                    if (viewSatVal != null) {
                                                        // A layout whose root is not a ConstraintLayout
                                                        // fails here with ClassCastException rather than
                                                        // with the missing-view error.
                                                        val root = view as ConstraintLayout
                                                        binding = ColorPickerBinding(
                                                            root, btnSelect, inputHex, viewCursor, viewHueCursor,
                                                            viewHueSpectrum, viewPreviewNew, viewPreviewOld, viewSatVal
                                                        )
                                                        return root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val hsv = FloatArray(3)
        // colorToHSV fills hsv with hue 0..360 and saturation and value 0..1; pure red gives 0, 1,
        // 1.
        Color.colorToHSV(initialColor, hsv)
        hue = hsv[0]
        saturation = hsv[1]
        value = hsv[2]

        val hueColors = intArrayOf(
            -0x10000, -0x100, -0xff0100, -0xff0001, -0xffff01, -0xff01, -0x10000
        )
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, hueColors)
        // 12 dp converted to pixels, so at density 2 the radius is 24 px.
        gradientDrawable.cornerRadius = 12f * resources.displayMetrics.density
        binding!!.viewHueSpectrum.background = gradientDrawable

        // If the views are not yet measured, their widths are 0 and the cursor moves are skipped;
        // with false the hex text is still written for the initial color.
        updateViews(false)

        // Mode 0 handles the square and mode 1 the hue strip, as shown in PickerTouchListener.
        binding!!.viewSatVal.setOnTouchListener(PickerTouchListener(this, 0))
        binding!!.viewHueSpectrum.setOnTouchListener(PickerTouchListener(this, 1))
        binding!!.inputHex.addTextChangedListener(FieldTextWatcher(this, 2))
        binding!!.btnSelect.setOnClickListener(OnRowClickListener(this, 15))
        binding!!.viewPreviewOld.backgroundTintList = ColorStateList.valueOf(initialColor)
    }

    override fun onStart() {
        super.onStart()
        // Added in onStart, after onViewCreated has filled binding.
        binding!!.viewSatVal.viewTreeObserver.addOnGlobalLayoutListener(PopupGlobalLayoutListener(this, 4))
    }

    /**
     * Builds the square's background for the current hue only: white to pure hue across, with
     * transparent to black layered above it, so the top left is white, the top right is the pure
     * hue and the bottom row is black.
     */
    fun updateSatValGradient() {
        val baseHueColor = Color.HSVToColor(floatArrayOf(hue, 1f, 1f))
        val satGradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.WHITE, baseHueColor)
        )
        val valGradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.TRANSPARENT, Color.BLACK)
        )
        val layer = LayerDrawable(arrayOf<Drawable>(satGradient, valGradient))
        binding!!.viewSatVal.background = layer
    }

    /**
     * With true it also rebuilds the square's gradient; with false it refreshes the hex text
     * instead.
     */
    fun updateViews(updateContainerGradient: Boolean) {
        binding!!.viewPreviewNew.backgroundTintList = ColorStateList.valueOf(color)

        val w = binding!!.viewSatVal.width
        val h = binding!!.viewSatVal.height
        // Skipped until the square has a size, because the cursor position is scaled by width and
        // height.
        if (w > 0 && h > 0) {
            // For saturation 0.25 and value 0.75 on a 400 by 200 square, the point is 100, 50;
            // subtracting half the cursor's size centers the cursor there.
            val cursorX = saturation * w
            val cursorY = (1f - value) * h
            binding!!.viewCursor.translationX = cursorX - binding!!.viewCursor.width / 2
            binding!!.viewCursor.translationY = cursorY - binding!!.viewCursor.height / 2
            // The cursor is white on the darker lower half (value below 0.5) and black elsewhere,
            // so it stays visible.
            val cursorTint = if (value < 0.5f) Color.WHITE else Color.BLACK
            binding!!.viewCursor.backgroundTintList = ColorStateList.valueOf(cursorTint)
        }

        val spectrumW = binding!!.viewHueSpectrum.width
        if (spectrumW > 0) {
            // Hue 180 on a 600 px strip puts the hue cursor's center at x 300.
            val hueX = (hue / 360f) * spectrumW
            binding!!.viewHueCursor.translationX = hueX - binding!!.viewHueCursor.width / 2
        }

        if (updateContainerGradient) {
            updateSatValGradient()
        } else {
            // The mask drops the alpha byte, so an opaque 0xFF336699 formats as #336699.
            val hex = String.format("#%06X", 0xFFFFFF and color)
            // Comparing first avoids calling setText with the same text, which would fire the
            // attached text watcher again.
            if (binding!!.inputHex.text.toString() != hex) {
                binding!!.inputHex.setText(hex)
            }
        }
    }
}

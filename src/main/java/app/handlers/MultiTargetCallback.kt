/*
 * Supplies small stateless callbacks: a Coil factory that turns off event reporting, a corner-size
 * transform that clamps absolute corner sizes, and a window-inset listener that turns inset values
 * into view padding. Only the inset listener reads kind, to decide which sides get padding and
 * whether the insets are consumed. The other two methods behave the same for every instance.
 */
package app.handlers

import android.view.View
import coil.EventListener
import coil.request.ImageRequest
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat as WindowInsetsData
import com.google.android.material.shape.AbsoluteCornerSize as AbsoluteCornerValue
import com.google.android.material.shape.ClampedCornerSize as ClampedCornerValue
import com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator as CornerSizeTransform
import com.google.android.material.shape.CornerSize as CornerSizeValue

// `kind` selects which of the callback behaviours below an instance provides.
class MultiTargetCallback(
    val kind: Int
) : EventListener.Factory,
    CornerSizeTransform,
    InsetsListener {
    /**
     * Every request gets the shared no-op listener, so no load events are reported.
     */
    override fun create(request: ImageRequest): EventListener {
        return EventListener.NONE
    }

    /**
     * Only absolute sizes are wrapped in a clamped size built from the same value; relative and
     * other sizes are returned as they are.
     */
    override fun apply(cornerSize: CornerSizeValue): CornerSizeValue {
        return if (cornerSize !is AbsoluteCornerValue) cornerSize else ClampedCornerValue(cornerSize.cornerSize)
    }

    /**
     * setPadding replaces any padding the view had from its layout with the inset values.
     */
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsData): WindowInsetsData {
        when (kind) {
            14 -> {
                val f2 = windowInsets.getInsets(7)
                view.setPadding(f2.left, f2.top, f2.right, f2.bottom)
                return windowInsets
            }

            // Kinds 15 and 19 pad only top and bottom and return CONSUMED, so child views receive
            // no insets. The other kinds pad all four sides and pass the insets on unchanged.
            15 -> {
                val f4 = windowInsets.getInsets(7)
                view.setPadding(0, f4.top, 0, f4.bottom)
                return WindowInsetsData.CONSUMED
            }

            16 -> {
                val f5 = windowInsets.getInsets(7)
                view.setPadding(f5.left, f5.top, f5.right, f5.bottom)
                return windowInsets
            }

            17 -> {
                val f6 = windowInsets.getInsets(7)
                view.setPadding(f6.left, f6.top, f6.right, f6.bottom)
                return windowInsets
            }

            18 -> {
                val f7 = windowInsets.getInsets(7)
                view.setPadding(f7.left, f7.top, f7.right, f7.bottom)
                return windowInsets
            }

            19 -> {
                val f9 = windowInsets.getInsets(7)
                view.setPadding(0, f9.top, 0, f9.bottom)
                return WindowInsetsData.CONSUMED
            }

            else -> {
                // Any kind not listed above, including values below 14, pads all four sides.
                val f10 = windowInsets.getInsets(7)
                view.setPadding(f10.left, f10.top, f10.right, f10.bottom)
                return windowInsets
            }
        }
    }
    // Left out (README "Left out of a file"): CallbackContract, the transition notifier (androidx.transition
    // internals), the PDF function factory (iText), the CameraX surface provider (CameraUseCaseAdapter)
    // and readHealthDataCount (Health Connect service internals).
}

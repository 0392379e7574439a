package app.popup

import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatSpinner
import app.ui.scroll.ColorPickerDialog
import app.popup.D_2
import app.popup.g
import l.K_2

// One listener type shared by several popup owners; kind selects which one target is.
class PopupGlobalLayoutListener(private val target: Any, private val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // target must have the type that kind expects, or the cast throws. Any unlisted kind is
        // treated as ColorPickerDialog.
        when (kind) {
            0 -> with(target as g) {
                if (!a() || h.size <= 0) return
                if (!h[0].a.C) {
                    val anchor = p
                    // A null or hidden anchor dismisses the popup rather than laying it out
                    // against nothing.
                    if (anchor == null || !anchor.isShown) {
                        dismiss()
                    } else {
                        for (info in h) info.a.b()
                    }
                }
            }

            1 -> with(target as D_2) {
                if (a() && !h.C) {
                    val anchor = m
                    if (anchor == null || !anchor.isShown) {
                        dismiss()
                    } else {
                        h.b()
                    }
                }
            }

            2 -> with(target as AppCompatSpinner) {
                if (!internalPopup.a()) {
                    val textDirection = textDirection
                    val textAlignment = textAlignment
                    f.m(textDirection, textAlignment)
                }
                // The listener removes itself after the first layout, so this branch runs once.
                val viewTreeObserver = viewTreeObserver ?: return
                viewTreeObserver.removeOnGlobalLayoutListener(this@PopupGlobalLayoutListener)
            }

            3 -> with(target as K_2) {
                val anchorView = L
                // getGlobalVisibleRect is false when the anchor is fully clipped off screen, which
                // also dismisses.
                if (!anchorView.isAttachedToWindow || !anchorView.getGlobalVisibleRect(I))
                    dismiss() else {
                    s()
                    b()
                }
            }

            else -> with(target as ColorPickerDialog) {
                // Throws if binding is already null. The listener is removed before updateViews so
                // it runs once.
                val binding = binding!!
                binding.container.viewTreeObserver.removeOnGlobalLayoutListener(this@PopupGlobalLayoutListener)
                updateViews(false)
            }
        }
    }
}

package app.popup

import android.view.ViewTreeObserver
import app.ui.scroll.ColorPickerDialog

// One listener type shared by several popup owners; kind selects which one target is.
class PopupGlobalLayoutListener(private val target: Any, private val kind: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // target must have the type that kind expects, or the cast throws. Any unlisted kind is
        // treated as ColorPickerDialog.
        when (kind) {
            // Kinds 0 to 3 (appcompat's menu popups and spinner) are left out: see the README.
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

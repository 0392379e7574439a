package app.ui.scroll

import android.content.Intent
import androidx.fragment.app.DialogFragment

/** A DialogFragment of the app; style is the dialog style (0: the theme's). */
abstract class BaseDialogFragment(private val style: Int) : DialogFragment() {
    init {
        setStyle(STYLE_NORMAL, style)
    }

    /** Sends the app's refresh broadcast action (for example refresh.focus_mode) to the app itself. */
    fun sendRefresh(action: String) {
        requireContext().sendBroadcast(Intent(action).setPackage(requireContext().packageName))
    }
}

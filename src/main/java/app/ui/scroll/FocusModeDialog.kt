/*
 * Builds the dialog that starts a focus session. It inflates the layout, checks every required
 * view, sets up the hour and minute pickers and gives the Start button a DialogClickHandler. The
 * mode is preset to blockSelected and its radio buttons are hidden, so only the duration is
 * chosen. Focus-mode data is read from loader when the dialog is built and passed to the handler,
 * along with the mode holder, this fragment and the binding.
 */
package app.ui.scroll

import androidx.viewbinding.ViewBindings

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import com.ralvotro.reality.R
import com.ralvotro.reality.utils.SavedPreferencesLoader
import com.ralvotro.reality.views.HorizontalNumberPicker
import app.appearance.NumberPickerBinding
import app.callbacks.FinishListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.handlers.DialogClickHandler
import kotlin.jvm.internal.Ref

class FocusModeDialog(
    val loader: SavedPreferencesLoader,
    val callback: FinishListener
) : BaseDialogFragment(0) {
    /** The loader the Start handler saves the focus session with. */
    val preferences get() = loader

    /** Called by the Start handler once the session has started. */
    val onStarted get() = callback

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent because the view goes to the dialog builder rather than into a
        // container.
        val view = layoutInflater.inflate(R.layout.dialog_focus_mode, null, false)
        // missingId tracks the id looked up last, so the final exception names the first absent
        // view.
        var missingId = R.id.block_all
        val blockAll = ViewBindings.findChildViewById<View>(view, missingId) as RadioButton?
        if (blockAll != null) {
            missingId = R.id.block_selected
            val blockSelected = ViewBindings.findChildViewById<View>(view, missingId) as RadioButton?
            if (blockSelected != null) {
                missingId = R.id.focus_mode_hours_picker
                val hoursPicker = ViewBindings.findChildViewById<View>(view, missingId) as HorizontalNumberPicker?
                if (hoursPicker != null) {
                    missingId = R.id.focus_mode_mins_picker
                    val minsPicker = ViewBindings.findChildViewById<View>(view, missingId) as HorizontalNumberPicker?
                    if (minsPicker != null) {
                        missingId = R.id.mode_type
                        val modeType = ViewBindings.findChildViewById<View>(view, missingId) as RadioGroup?
                        if (modeType != null) {
                            missingId = R.id.textView
                            // These two text views are only checked for presence and are not kept
                            // in the binding.
                            if ((ViewBindings.findChildViewById<View>(view, missingId) as TextView?) != null) {
                                missingId = R.id.textView24
                                if ((ViewBindings.findChildViewById<View>(view, missingId) as TextView?) != null) {
                                    val root = view as ScrollView
                                    val binding = NumberPickerBinding(
                                        root, blockAll, blockSelected, hoursPicker, minsPicker, modeType
                                    )
                                    // Read here each time the dialog is created and handed to the
                                    // Start handler.
                                    val fmData = loader.getFocusModeData()

                                    // The defaults make a 0 h 25 min session; hours range from 0
                                    // to 99 and minutes from 0 to 59.
                                    hoursPicker.apply {
                                        minValue = 0
                                        maxValue = 99
                                        value = 0
                                        unit = "hours"
                                    }
                                    minsPicker.apply {
                                        minValue = 0
                                        maxValue = 59
                                        value = 25
                                        unit = "mins"
                                    }

                                    // IntRef is a mutable holder, so the handler works on the same
                                    // element as any other code holding this ref; it starts at 2.
                                    val selectedMode = Ref.IntRef().apply { element = 2 }

                                    // blockSelected is checked before the choices are hidden, so
                                    // that mode stays fixed while the radio buttons are invisible.
                                    blockSelected.isChecked = true
                                    blockAll.visibility = View.GONE
                                    blockSelected.visibility = View.GONE
                                    modeType.visibility = View.GONE

                                    val builder = MaterialAlertDialogBuilder(requireContext(), 0)
                                    builder.setView(root)
                                    builder.setPositiveButton("Start", DialogClickHandler(selectedMode, fmData, this, binding, 2))
                                    // With a null listener the button still closes the dialog, as
                                    // with any AlertDialog button.
                                    builder.setNegativeButton("Cancel", null)
                                    return builder.create()
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups fails.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}

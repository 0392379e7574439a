package app.appearance

import com.ralvotro.reality.databinding.DialogAddMessageBinding

/**
 * The add-message dialog (dialog_add_message) under another version's view names: the mode chips
 * are its check boxes.
 */
class AddMessageDialogBinding(val binding: DialogAddMessageBinding) {
    val root get() = binding.root
    val etMessage get() = binding.etMessage
    val checkAll get() = binding.chipAll
    val checkFocus get() = binding.chipFocus
    val checkBedtime get() = binding.chipBedtime
    val checkLimit get() = binding.chipLimit
}

package app.ui.handlers

import com.ralvotro.reality.databinding.ActivitySupportUsBinding

/* The name FieldTextWatcher (another version) uses for the amount field's layout. */
val ActivitySupportUsBinding.amountInputLayout get() = tilAmount

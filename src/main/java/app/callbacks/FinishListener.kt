package app.callbacks

/** Called once a dialog's action has finished (FocusModeDialog: a focus session was started). */
interface FinishListener : () -> Unit

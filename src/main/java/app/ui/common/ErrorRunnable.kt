package app.ui.common

import android.app.Activity
import android.widget.Toast
import com.google.android.material.button.MaterialButton

/**
 * Reports a failed background step on the UI thread: shows the error and gives the button back its
 * text and enables it again. [kind] names the caller (2: the model-list fetch of the AI settings).
 */
class ErrorRunnable(
    val activity: Activity,
    val exception: Exception,
    val button: MaterialButton,
    val buttonText: CharSequence?,
    val kind: Int
) : Runnable {
    override fun run() {
        Toast.makeText(activity, "Error: ${exception.message}", Toast.LENGTH_LONG).show()
        button.text = buttonText
        button.isEnabled = true
    }
}

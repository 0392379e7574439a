/*
 * Routes a nightly-screen dialog button by the kind given at construction, not by the button index
 * Android passes in. Kind 0 dismisses the dialog and, when the activity has a url, opens it in a
 * viewer; other kinds open NightlySettingsActivity.
 */
package app.ui.handlers

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.ralvotro.reality.ui.activity.NightlyActivity
import com.ralvotro.reality.ui.activity.NightlySettingsActivity

class NightlyDialogListener(
    val activity: NightlyActivity,
    val which: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // this.which is the constructor value; the onClick parameter of the same name shadows it.
        when (this.which) {
            0 -> {
                dialog.dismiss()
                activity.url?.let { url ->
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
            else -> {
                activity.startActivity(Intent(activity, NightlySettingsActivity::class.java))
            }
        }
    }
}

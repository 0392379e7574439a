/*
 * Dialog click listener that applies its stored page type to the strict-mode activity; both
 * action-code branches make the same applyPageType call, and the clicked index is ignored.
 */
package app.ui.handlers

import android.content.DialogInterface
import app.model.PageType
import com.ralvotro.reality.ui.activity.StrictModeActivity

class PageTypeClickListener(
    val activity: StrictModeActivity,
    val pageType: PageType,
    val actionType: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (actionType) {
            0 -> activity.applyPageType(pageType)
            else -> activity.applyPageType(pageType)
        }
    }
}

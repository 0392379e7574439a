/*
 * Routes a view click to the controller's onStartClick, onEndClick or onSyncClick callback,
 * passing along the bound session item.
 */
package app.ui.handlers

import android.view.View

class ProfileClickListener(
    private val kind: Int,
    private val profile: ChatController,
    private val item: SleepSessionUiModel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Kind 0 starts and 1 ends; any other value, negatives included, falls through to sync.
        when (kind) {
            0 -> profile.onStartClick.invoke(item)
            1 -> profile.onEndClick.invoke(item)
            else -> profile.onSyncClick.invoke(item)
        }
    }
}

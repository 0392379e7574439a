package app.blocker

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.model.BlockMessage
import app.ui.handlers.BlockMessageViewHolder
import app.limit.ui.AppInfo
import app.limit.ui.AppLimitsFragment
import app.limit.ui.WebsiteAdapter
import app.limit.ui.WebsiteBlocklistFragment
import app.limit.ui.WebsiteViewHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvotro.reality.ui.activity.BlockMessagesActivity

/**
 * Click on a row's button; kind picks what the click does. Kind 11: a website row's delete
 * (the WebsiteBlocklistFragment, the row's WebsiteViewHolder, the WebsiteAdapter) removes the
 * domain from the list, stores the list and sends the refresh. Kind 10: an app picked in the
 * "Select App to Limit" dialog (the dialog, the AppLimitsFragment, the AppInfo) closes the dialog
 * and opens the limit dialog for that app. Kind 2: a block message's delete (the
 * BlockMessagesActivity, the BlockMessage, its row's BlockMessageViewHolder) asks to confirm.
 */
class ActionClickListener(
    val first: Any,
    val second: Any,
    val third: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                val activity = first as BlockMessagesActivity
                val holder = third as BlockMessageViewHolder
                MaterialAlertDialogBuilder(activity)
                    .setTitle("Delete message?")
                    .setMessage((second as BlockMessage).message)
                    .setPositiveButton("Delete", app.ui.handlers.ActionClickListener(2, activity, holder))
                    .setNegativeButton("Cancel", null)
                    .show()
            }
            10 -> {
                val fragment = second as AppLimitsFragment
                val app = third as AppInfo
                (first as AlertDialog).dismiss()
                AppLimitsFragment.showLimitDialog(fragment, app.packageName, app.label, null)
            }
            11 -> {
                val fragment = first as WebsiteBlocklistFragment
                val position = (second as WebsiteViewHolder).bindingAdapterPosition
                val adapter = third as WebsiteAdapter
                if (position == RecyclerView.NO_POSITION) return
                // The adapter's list is the fragment's list, so this is what saveBlockedWebsites stores.
                adapter.list.removeAt(position)
                adapter.expandedPositions.clear()
                adapter.notifyDataSetChanged()
                fragment.saveBlockedWebsites()
                fragment.updateEmptyState()
            }
        }
    }
}

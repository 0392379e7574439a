package app.limit.ui

import android.content.Intent
import java.util.Locale

class BlocklistAdapterSetup(
    val fragment: AppSelectionHolder,
    val list: ArrayList<AppItem>,
) {
    fun setup() {
        fragment.items = list
        val selectionKey = compareBy<AppItem> { !fragment.selectedAppList.contains(it.packageName) }
        // The adapter gets a sorted copy; fragment.items keeps the list in its loaded order.
        val sorted = list.sortedWith(selectionKey.thenBy { it.displayName.lowercase(Locale.ROOT) })
        val adapter = BlocklistAdapter(
            fragment,
            sorted,
            fragment.selectedAppList,
            { fragment.requireContext().sendBroadcast(Intent("com.ralvotro.reality.refresh.focus_mode").setPackage(fragment.requireContext().packageName)) },
        )
        fragment.binding!!.appList.adapter = adapter
        fragment.refreshList()
    }
}

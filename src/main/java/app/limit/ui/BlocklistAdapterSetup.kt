/*
 * Publishes the loaded list to the fragment, builds a BlocklistAdapter over a sorted copy and the
 * fragment's selected set, then attaches it to the list and refreshes.
 */
package app.limit.ui

import android.content.Intent
import app.dispatch.DispatchingLambda
import app.ui.sort.SortComparator

class BlocklistAdapterSetup(
    val fragment: AppSelectionHolder,
    val list: ArrayList<AppItem>,
) {
    fun setup() {
        fragment.items = list
        val selectionKey = SortComparator<AppItem>(fragment, 3)
        val sorted = list.sortedWith(SortComparator<AppItem>(selectionKey, 4))
        val adapter = BlocklistAdapter(
            fragment,
            sorted,
            fragment.selectedAppList,
            { DispatchingLambda(fragment, 14)() },
        )
        // Throws if the binding is already null.
        fragment.binding!!.appList.adapter = adapter
        fragment.refreshList()
    }
}

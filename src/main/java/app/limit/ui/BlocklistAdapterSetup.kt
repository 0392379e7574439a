package app.limit.ui

import app.dispatch.DispatchingLambda
import app.ui.sort.SortComparator

class BlocklistAdapterSetup(
    val fragment: AppSelectionHolder,
    val list: ArrayList<AppItem>,
) {
    fun setup() {
        fragment.items = list
        val selectionKey = SortComparator(fragment, 3)
        // The adapter gets a sorted copy; fragment.items keeps the list in its loaded order.
        val sorted = list.sortedWith(SortComparator(selectionKey, 4))
        val adapter = BlocklistAdapter(
            fragment,
            sorted,
            fragment.selectedAppList,
            DispatchingLambda(fragment, 14),
        )
        fragment.binding!!.recyclerView.adapter = adapter
        fragment.refreshList()
    }
}

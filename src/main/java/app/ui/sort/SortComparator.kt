/*
 * One Comparator class with five sorting rules picked by kind, where target is the object each
 * rule reads: a toggle group, a screen or holder with a selected package list, or another
 * comparator to chain after. Kind 2 and any kind other than 0, 1 or 3 chain after the target
 * comparator and break ties by lower-cased display name. A target of the wrong type for its kind
 * makes compare throw ClassCastException.
 */
package app.ui.sort

import com.ralvotro.reality.ui.activity.SelectAppsActivity
import java.util.Locale

class SortComparator<T>(val target: Any, val kind: Int) : Comparator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: T, o2: T): Int {
        return when (kind) {
            0 -> { // MaterialButton comparator
                val a = o1 as com.google.android.material.button.MaterialButton
                val b = o2 as com.google.android.material.button.MaterialButton
                // Boolean ordering puts false first, so unchecked buttons come before checked
                // ones, then unpressed before pressed, and only then the child index in the group
                // decides.
                var res = a.isChecked.compareTo(b.isChecked)
                if (res == 0) {
                    res = a.isPressed.compareTo(b.isPressed)
                    if (res == 0) {
                        val group = target as com.google.android.material.button.MaterialButtonToggleGroup
                        res = group.indexOfChild(a).compareTo(group.indexOfChild(b))
                    }
                }
                res
            }
            1 -> { // SelectAppsActivity selected first comparator
                val a = o1 as app.limit.ui.AppItem
                val b = o2 as app.limit.ui.AppItem
                val act = target as SelectAppsActivity
                // Negating contains maps selected apps to false so they sort first; with selected
                // {b}, app b ranks before app a whatever their names.
                compareValues(!act.selectedAppList.contains(a.packageName), !act.selectedAppList.contains(b.packageName))
            }
            2 -> { // SelectAppsActivity comparator
                var res = (target as SortComparator<Any?>).compare(o1, o2)
                // Locale.ROOT keeps lower-casing independent of the device language; "Zed" and
                // "alpha" become "zed" and "alpha", putting alpha first on a tie.
                if (res == 0) res = compareValues((o1 as app.limit.ui.AppItem).displayName.lowercase(Locale.ROOT), (o2 as app.limit.ui.AppItem).displayName.lowercase(Locale.ROOT))
                res
            }
            3 -> { // AppSelectionHolder selected first comparator
                val a = o1 as app.limit.ui.AppItem
                val b = o2 as app.limit.ui.AppItem
                val holder = target as app.limit.ui.AppSelectionHolder
                compareValues(!holder.selectedAppList.contains(a.packageName), !holder.selectedAppList.contains(b.packageName))
            }
            else -> { // AppSelectionHolder comparator
                var res = (target as SortComparator<Any?>).compare(o1, o2)
                if (res == 0) res = compareValues((o1 as app.limit.ui.AppItem).displayName.lowercase(Locale.ROOT), (o2 as app.limit.ui.AppItem).displayName.lowercase(Locale.ROOT))
                res
            }
        }
    }
}

/*
 * Takes two numbers, formats them as zero-padded "%02d:%02d" (9 and 5 give "09:05"), and adds an
 * "End Time" entry with that text.
 */
package app.limit.ui

import app.appearance.DialogBinding
import app.dispatch.WebsiteModeListener

class FormatTimeLambda(
    private val fragment: AppGroupAdapter,
    private val entries: ArrayList<TimeEntry>,
    private val picker: DialogBinding
) : Function2<Int, Int, Unit> {

    override fun invoke(p1: Int, p2: Int) {
        // The entry's listener gets the entries, the formatted time, the fragment, the picker and
        // the value 2.
        val time = String.format("%02d:%02d", p1, p2); fragment.addTimeEntry("End Time", WebsiteModeListener(entries, time, fragment, picker, 2))
    }
}

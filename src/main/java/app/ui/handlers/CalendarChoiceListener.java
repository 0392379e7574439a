/*
 * Keeps a caller-owned set of selected calendar ids in step with a multi-choice dialog. Checking
 * row i adds the first element of the Pair at index i in items, and unchecking removes it.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import com.ralvotro.reality.ui.activity.ScheduleListActivity;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Pair;

public final class CalendarChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    public final Set selected;
    public final ArrayList items;

    public CalendarChoiceListener(Set set, ArrayList arrayList) {
        items = arrayList;
        selected = set;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i, boolean z) {
        int i2 = ScheduleListActivity.initMarker;
        if (z) {
            // Set semantics make a repeated add of an id that is already selected do nothing.
            selected.add(((Pair) items.get(i)).getFirst());
        } else {
            selected.remove(((Pair) items.get(i)).getFirst());
        }
    }
}

/*
 * Shows a calendar picker once a calendar list is available. Each entry is a Pair: the first
 * element is an id compared with the saved ids, and the second is the label shown. Ids saved in
 * the "calendar_sync" preferences decide which rows start checked. CalendarChoiceListener edits a
 * mutable copy of that set as rows toggle, and the Save button passes that same set and the
 * preferences to DialogClickHandler3. An empty list only shows a "No calendars found" toast.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.ralvotro.reality.ui.activity.ScheduleListActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCalendarsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList calendars;
    public final ScheduleListActivity activity;

    public LoadCalendarsCoroutine(ArrayList arrayList, ScheduleListActivity scheduleListActivity, Continuation continuation) {
        super(2, continuation);
        calendars = arrayList;
        activity = scheduleListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCalendarsCoroutine(calendars, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadCalendarsCoroutine loadCalendarsCoroutine = (LoadCalendarsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadCalendarsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScheduleListActivity scheduleListActivity = activity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = calendars;
        if (arrayList.isEmpty()) {
            Toast.makeText(scheduleListActivity, "No calendars found", 0).show();
        } else {
            int i = ScheduleListActivity.initMarker;
            SharedPreferences sharedPreferences = scheduleListActivity.getSharedPreferences("calendar_sync", 0);
            // A missing key yields an empty set as the default.
            Set selectedIds = sharedPreferences.getStringSet("selected_calendar_ids", (Set) EmptySet.INSTANCE);
            if (selectedIds != null) {
                // A copy is needed because the set returned by getStringSet must not be modified,
                // and the dialog adds and removes ids in it.
                selectedIds = CollectionsKt.toMutableSet(selectedIds);
            } else {
                selectedIds = new LinkedHashSet();
            }
            // Labels and checked flags are built in calendar list order, so dialog row i, items
            // index i and zArr[i] all refer to the same calendar.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (Pair pair : (ArrayList<Pair>) arrayList) {
                arrayList2.add((String) pair.getSecond());
            }
            String[] strArr = (String[]) arrayList2.toArray(new String[0]);
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (Pair pair2 : (ArrayList<Pair>) arrayList) {
                // A row starts checked only if its id was saved before, e.g. saved {"2"} with ids
                // "1","2" gives false, true.
                arrayList3.add(Boolean.valueOf(selectedIds.contains(pair2.getFirst())));
            }
            boolean[] zArr = new boolean[arrayList3.size()];
            int i2 = 0;
            for (Object obj2 : arrayList3) {
                zArr[i2] = ((Boolean) obj2).booleanValue();
                i2++;
            }
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(scheduleListActivity, 0);
            builder.setTitle("Select Calendars");
            CharSequence[] charSequenceArr = strArr;
            CalendarChoiceListener calendarChoiceListener = new CalendarChoiceListener(selectedIds, arrayList);
            builder.setMultiChoiceItems(charSequenceArr, zArr, calendarChoiceListener);
            DialogClickHandler3 timerPickerListener = new DialogClickHandler3(sharedPreferences, selectedIds, scheduleListActivity, 5);
            builder.setPositiveButton("Save", timerPickerListener);
            // Dismissing without Save leaves the stored ids unchanged, because only the copy was
            // edited.
            builder.show();
        }
        return Unit.INSTANCE;
    }
}

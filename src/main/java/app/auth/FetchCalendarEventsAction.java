/*
 * Reads the events of one Google Calendar between two instants, across every result page, and
 * keeps only timed events whose summary and description avoid one word. The request asks for
 * recurring events expanded into single instances, ordered by start time. Any failure, or a
 * missing client, yields an empty list, so an empty result does not show which case happened.
 */
package app.auth;

import android.content.Context;

import com.google.api.client.util.DateTime;
import com.google.api.services.calendar.Calendar;
import com.google.api.services.calendar.model.Event;
import com.google.api.services.calendar.model.Events;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import xp.DebugLog;

public final class FetchCalendarEventsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String calendarId;
    public final Context context;
    /**
     * Both bounds are epoch milliseconds; each is wrapped in a Date and then a DateTime for the
     * request.
     */
    public final long timeMaxMillis;
    public final long timeMinMillis;

    public FetchCalendarEventsAction(Context context, String str, long j, long j2, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.calendarId = str;
        this.timeMinMillis = j;
        this.timeMaxMillis = j2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchCalendarEventsAction(this.context, this.calendarId, this.timeMinMillis, this.timeMaxMillis, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchCalendarEventsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            Calendar calendarCreateCalendarService = CalendarClientFactory.createCalendarService(this.context);
            if (calendarCreateCalendarService == null) {
                return EmptyList.INSTANCE;
            }
            Calendar.Events.List request = calendarCreateCalendarService.events().list(this.calendarId).setTimeMin(new DateTime(new Date(this.timeMinMillis))).setTimeMax(new DateTime(new Date(this.timeMaxMillis))).setSingleEvents(Boolean.TRUE).setOrderBy("startTime");
            Events events = request.execute();
            List<Event> allItems = new ArrayList<>();
            // One request object is reused for every page: each pass adds that page's items, then
            // sets the next page token on the same request and runs it again. The loop stops at
            // the first page without a token.
            while (true) {
                if (events.getItems() != null) {
                    allItems.addAll(events.getItems());
                }
                if (events.getNextPageToken() == null) {
                    break;
                }
                events = request.setPageToken(events.getNextPageToken()).execute();
            }
            // Storing the gathered items on the last page object lets the logged count and the
            // filter below cover all pages, not just the last one.
            events.setItems(allItems);
            StringBuilder sb = new StringBuilder("CALENDAR API: Fetched ");
            List items = events.getItems();
            sb.append(items != null ? items.size() : 0);
            sb.append(" events");
            DebugLog.log(sb.toString());
            List<Event> items2 = events.getItems();
            if (items2 == null) {
                return EmptyList.INSTANCE;
            }
            Iterable<Event> iterable = items2;
            ArrayList arrayList = new ArrayList();
            for (Event event : iterable) {
                // Skips all-day events and anything mentioning "family".
                boolean z = event.getStart().getDateTime() == null;
                String summary = event.getSummary();
                if (summary == null) {
                    summary = "";
                }
                // Matching ignores case, so a summary like 'Family dinner' or 'FAMILY' is dropped.
                // A null summary or description counts as empty text and never matches.
                boolean z2 = kotlin.text.StringsKt.contains(summary, "family", true);
                String description = event.getDescription();
                boolean zMatches = kotlin.text.StringsKt.contains(description != null ? description : "", "family", true);
                if (!z && !z2 && !zMatches) {
                    arrayList.add(event);
                }
            }
            return arrayList;
        } catch (Exception e) {
            DebugLog.logError(e, new StringBuilder("CALENDAR API: Error fetching events - "));
            return EmptyList.INSTANCE;
        }
    }
}

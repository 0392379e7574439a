/*
 * Creates one timed event in a Google Calendar inside a Kotlin coroutine and returns the ID the
 * server gives it. Start and end arrive as epoch milliseconds and are sent with the device's
 * default time zone ID; summary and description are copied as given. Both a missing client and any
 * exception yield null, the latter logged, so a null result does not say which happened.
 */
package app.auth;

import android.content.Context;

import com.google.api.client.util.DateTime;
import com.google.api.services.calendar.Calendar;
import com.google.api.services.calendar.model.Event;
import com.google.api.services.calendar.model.EventDateTime;

import java.util.Date;
import java.util.TimeZone;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import xp.DebugLog;

public final class InsertCalendarEventAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String calendarId;
    public final Context context;
    public final long endMillis;
    public final String summary;
    public final String description;
    public final long startMillis;

    /**
     * Argument order differs from field order: the times come first, then calendar ID, summary and
     * description.
     */
    public InsertCalendarEventAction(Context context, long startMillis, long endMillis, String calendarId, String summary, String description, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.calendarId = calendarId;
        this.summary = summary;
        this.description = description;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InsertCalendarEventAction(this.context, this.startMillis, this.endMillis, this.calendarId, this.summary, this.description, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InsertCalendarEventAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            Calendar calendar = CalendarClientFactory.createCalendarService(this.context);
            if (calendar == null) {
                return null;
            }
            // Each end carries the zone ID from TimeZone.getDefault at the moment the event is
            // built, alongside the instant.
            EventDateTime startDateTime = new EventDateTime()
                    .setDateTime(new DateTime(new Date(this.startMillis)))
                    .setTimeZone(TimeZone.getDefault().getID());
            EventDateTime endDateTime = new EventDateTime()
                    .setDateTime(new DateTime(new Date(this.endMillis)))
                    .setTimeZone(TimeZone.getDefault().getID());

            Event event = new Event()
                    .setSummary(this.summary)
                    .setDescription(this.description)
                    .setStart(startDateTime)
                    .setEnd(endDateTime);

            // The ID that is logged and returned comes from the response object, not from the
            // event that was sent.
            Event createdEvent = calendar.events().insert(this.calendarId, event).execute();
            DebugLog.log("CALENDAR API: Created event '" + createdEvent.getSummary() + "' (ID: " + createdEvent.getId() + ")");
            return createdEvent.getId();
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder("CALENDAR API: Error creating event - ");
            DebugLog.logError(e, sb);
            return null;
        }
    }
}

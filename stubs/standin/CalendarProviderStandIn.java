// Stand-in for the device calendar provider (android.provider.CalendarContract, authority
// "com.android.calendar"), which Robolectric does not have: its Calendars and Events tables, kept
// in an in-memory SQLite database, and the Instances of the events, one each, as these events
// have no recurrence. Rows come in through insert; query answers the projection, selection with
// selectionArgs, and sort order it is given, as the device provider does.
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CalendarProviderStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT, account_name TEXT,"
                + " account_type TEXT, ownerAccount TEXT, calendar_color INTEGER, visible INTEGER DEFAULT 1,"
                + " sync_events INTEGER DEFAULT 1)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, description TEXT,"
                + " eventLocation TEXT, dtstart INTEGER, dtend INTEGER, allDay INTEGER DEFAULT 0, eventTimezone TEXT,"
                + " deleted INTEGER DEFAULT 0)");
        db.execSQL("CREATE VIEW instances AS SELECT _id AS event_id, calendar_id, title, dtstart AS begin, dtend AS end"
                + " FROM events WHERE deleted = 0");
        return true;
    }

    /** content://com.android.calendar/calendars, .../events and .../instances/when/begin/end. */
    private static String table(Uri uri) {
        String path = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
        if (path.equals("calendars") || path.equals("events") || path.equals("instances")) return path;
        throw new IllegalArgumentException("Unknown calendar uri " + uri);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (table(uri).equals("instances")) {
            // Only the instances that overlap the window of the uri.
            List<String> args = new ArrayList<>(selectionArgs == null ? List.of() : Arrays.asList(selectionArgs));
            args.add(uri.getPathSegments().get(3));
            args.add(uri.getPathSegments().get(2));
            selection = (selection == null ? "" : "(" + selection + ") AND ") + "begin < ? AND end > ?";
            selectionArgs = args.toArray(new String[0]);
        }
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insertOrThrow(table(uri), null, values));
    }

    /** The app only reads the calendar. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}

/*
 * Builds a Calendar API client from the credential GoogleAuthHelper gives for a context, returning
 * null when there is none, so callers must check.
 */
package app.auth;

import android.content.Context;

import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.calendar.Calendar;

import java.util.List;

public final class CalendarClientFactory {
    public static final Calendar createCalendarService(Context context) {
        List list = GoogleAuthHelper.scopes;
        Credential credential = GoogleAuthHelper.getCredential(context);
        if (credential == null) {
            return null;
        }
        // Uses the Android-compatible HTTP transport and Gson parsing; the root URL is what
        // GoogleAuthHelper.rootUrl returns for the library default.
        return new Calendar.Builder(AndroidHttp.newCompatibleTransport(), GsonFactory.getDefaultInstance(), credential).setRootUrl(GoogleAuthHelper.rootUrl(Calendar.DEFAULT_ROOT_URL)).setApplicationName("com.example.focusapp").build();
    }
}

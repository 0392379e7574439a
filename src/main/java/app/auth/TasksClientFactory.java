/*
 * Builds a Google Tasks API client from the credential GoogleAuthHelper gives for a context, or
 * returns null when there is none.
 */
package app.auth;

import android.content.Context;

import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.tasks.Tasks;

import java.util.List;

public final class TasksClientFactory {
    /**
     * A shared instance; createTasksService is static and does not need it.
     */
    public static final TasksClientFactory INSTANCE = new TasksClientFactory();

    public static final Tasks createTasksService(Context context) {
        List list = GoogleAuthHelper.scopes;
        Credential credential = GoogleAuthHelper.getCredential(context);
        if (credential == null) {
            return null;
        }
        // Uses the same transport, JSON factory and rootUrl handling as the Calendar factory.
        return new Tasks.Builder(AndroidHttp.newCompatibleTransport(), GsonFactory.getDefaultInstance(), credential).setRootUrl(GoogleAuthHelper.rootUrl(Tasks.DEFAULT_ROOT_URL)).setApplicationName("com.example.focusapp").build();
    }
}

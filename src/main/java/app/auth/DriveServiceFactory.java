/*
 * Builds an authenticated Drive client from the current credential; every Drive task here calls it
 * first and treats a null result as not signed in, and a new transport and client are made on each
 * call with nothing cached.
 */
package app.auth;

import android.content.Context;

import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;

import java.util.List;

public final class DriveServiceFactory {
    /**
     * Builds a Drive client for the signed-in account, or returns null when there is no credential.
     */
    public static final Drive createDriveService(Context context) {
        List scopes = GoogleAuthHelper.scopes;
        Credential credential = GoogleAuthHelper.getCredential(context);
        if (credential == null) {
            return null;
        }
        // The root URL is whatever GoogleAuthHelper.rootUrl returns when given Drive's default
        // URL.
        return new Drive.Builder(AndroidHttp.newCompatibleTransport(), GsonFactory.getDefaultInstance(), credential).setRootUrl(GoogleAuthHelper.rootUrl(Drive.DEFAULT_ROOT_URL)).setApplicationName("com.example.reality").build();
    }
}

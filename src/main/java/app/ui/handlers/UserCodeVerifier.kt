/*
 * Sends a user id and verification code as a GET request to a licence script and reports the
 * outcome on the main thread: a non-200 status goes to ServerErrorToastTask, a 200 body goes
 * trimmed to FetchSuccessHandler, and any exception goes to NetworkErrorCoroutine. licenceUrl can
 * swap the request's base address, keeping its path and query, through a system property.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.RealityProActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class UserCodeVerifier(
    private val userId: String?,
    private val verificationCode: String,
    private val activity: RealityProActivity
) {

    suspend fun verify() {
        try {
            // Both values are URL-encoded as UTF-8; a null userId is sent as the text "null" since
            // toString is called on it.
            val urlString = "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec?userId=" +
                URLEncoder.encode(userId.toString(), "UTF-8") +
                "&vCode=" + URLEncoder.encode(verificationCode, "UTF-8")
            val url = URL(licenceUrl(urlString))
            var conn = url.openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            // Automatic redirects are off so a 3xx can be followed by hand below, one hop only.
            conn.instanceFollowRedirects = false
            conn.connectTimeout = 10000
            conn.readTimeout = 10000

            var code = conn.responseCode

            // Follow a redirect manually
            if (code == HttpURLConnection.HTTP_MOVED_TEMP ||
                code == HttpURLConnection.HTTP_MOVED_PERM ||
                code == HttpURLConnection.HTTP_SEE_OTHER
            ) {

                // A missing Location header makes URL construction throw, which lands in the
                // catch.
                val newUrl = conn.getHeaderField("Location")
                conn = URL(newUrl).openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                conn.connectTimeout = 10000
                conn.readTimeout = 10000

                // If this second response is again a redirect, it is not 200 and is reported as a
                // server error with that code.
                code = conn.responseCode
            }

            if (code != 200) {
                withContext(Dispatchers.Main) {
                    ServerErrorToastTask(activity, code).show()
                }
                return
            }

            // use closes the reader after the whole body is read.
            val response = conn.inputStream.bufferedReader().use { it.readText() }.trim()

            withContext(Dispatchers.Main) {
                FetchSuccessHandler(response, activity).handle()
            }

        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                // Runs the error handler inline on the main thread by calling invokeSuspend with
                // Unit.
                NetworkErrorCoroutine(activity, e, null).invokeSuspend(Unit)
            }
        }
    }
}

/**
 * The licence server's address for its [real] URL: unchanged, or, when the system property
 * "licence.base.url" is set (the stand-in's "http://127.0.0.1:port"), that base with the real
 * URL's path and query.
 */
internal fun licenceUrl(real: String): String {
    val base = System.getProperty("licence.base.url")
    if (base.isNullOrEmpty()) return real
    // trimEnd drops every trailing slash so the path's leading slash is not doubled.
    return base.trimEnd('/') + URL(real).file
}

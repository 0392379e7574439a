package app.auth

import android.content.Context
import com.google.api.client.auth.oauth2.BearerToken
import com.google.api.client.auth.oauth2.ClientParametersAuthentication
import com.google.api.client.auth.oauth2.Credential
import com.google.api.client.auth.oauth2.CredentialRefreshListener
import com.google.api.client.auth.oauth2.TokenErrorResponse
import com.google.api.client.auth.oauth2.TokenResponse
import com.google.api.client.http.GenericUrl
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The OAuth credential store: the user's own Google Cloud client id and secret, the tokens an
 * authorization code was exchanged for (GoogleTokenExchange), all in "google_auth_prefs", and a
 * refreshable [Credential] for the google-api-client libraries. The setting "google.base.url"
 * (a system property) replaces the clients' root URL and the token URL; without it Google's stand.
 */
object GoogleAuthHelper {
    const val PREFS = "google_auth_prefs"
    const val REDIRECT_URI = "http://localhost"

    @JvmField
    val scopes: List<String> = listOf(
        "openid", "email",
        "https://www.googleapis.com/auth/tasks",
        "https://www.googleapis.com/auth/drive",
        "https://www.googleapis.com/auth/documents",
        "https://www.googleapis.com/auth/calendar",
        "https://www.googleapis.com/auth/spreadsheets"
    )
    val SCOPES get() = scopes

    /** The root URL for a client whose real one is [default]: the "google.base.url" setting, if set. */
    @JvmStatic
    fun rootUrl(default: String): String = System.getProperty("google.base.url") ?: default

    @JvmStatic
    fun tokenUrl(): String = rootUrl("https://oauth2.googleapis.com/") + "token"

    /** The consent page the user signs in on; it redirects to [REDIRECT_URI] with the code. */
    @JvmStatic
    fun authorizationUrl(context: Context): String =
        "https://accounts.google.com/o/oauth2/v2/auth?response_type=code&access_type=offline&prompt=consent" +
            "&client_id=" + android.net.Uri.encode(getSavedId(context) ?: "") +
            "&redirect_uri=" + android.net.Uri.encode(REDIRECT_URI) +
            "&scope=" + android.net.Uri.encode(scopes.joinToString(" "))

    private fun prefs(context: Context) = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun getSavedId(context: Context): String? = prefs(context).getString("client_id", null)

    @JvmStatic
    fun getSavedSecret(context: Context): String? = prefs(context).getString("client_secret", null)

    @JvmStatic
    fun saveCredentials(context: Context, clientId: String, clientSecret: String) {
        prefs(context).edit().putString("client_id", clientId.trim()).putString("client_secret", clientSecret.trim()).apply()
    }

    /** Signed in once a code was exchanged for a refresh token. */
    @JvmStatic
    fun isSignedIn(context: Context): Boolean = prefs(context).getString("refresh_token", null) != null

    @JvmStatic
    fun isTasksSignedIn(context: Context): Boolean =
        isSignedIn(context) && prefs(context).getString("scope", "")!!.contains("https://www.googleapis.com/auth/tasks")

    @JvmStatic
    fun getSignedInEmail(context: Context): String? = prefs(context).getString("email", null)

    /** Stores what the token endpoint answered; the account's email comes from its id token. */
    @JvmStatic
    fun saveTokens(context: Context, response: TokenResponse) {
        val edit = prefs(context).edit()
            .putString("access_token", response.accessToken)
            .putLong("expires_at", System.currentTimeMillis() + 1000L * (response.expiresInSeconds ?: 3600L))
        response.refreshToken?.let { edit.putString("refresh_token", it) }
        response.scope?.let { edit.putString("scope", it) }
        (response["id_token"] as? String)?.split(".")?.getOrNull(1)?.let {
            val claims = org.json.JSONObject(String(android.util.Base64.decode(it, android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP or android.util.Base64.NO_PADDING)))
            claims.optString("email").takeIf { email -> email.isNotEmpty() }?.let { email -> edit.putString("email", email) }
        }
        edit.apply()
    }

    /** A credential that refreshes its access token at the token URL, or null when not signed in. */
    @JvmStatic
    fun getCredential(context: Context): Credential? {
        val p = prefs(context)
        val refreshToken = p.getString("refresh_token", null) ?: return null
        val app = context.applicationContext
        return Credential.Builder(BearerToken.authorizationHeaderAccessMethod())
            .setTransport(NetHttpTransport())
            .setJsonFactory(GsonFactory.getDefaultInstance())
            .setTokenServerUrl(GenericUrl(tokenUrl()))
            .setClientAuthentication(ClientParametersAuthentication(getSavedId(context), getSavedSecret(context)))
            .addRefreshListener(object : CredentialRefreshListener {
                override fun onTokenResponse(credential: Credential, tokenResponse: TokenResponse) = saveTokens(app, tokenResponse)
                override fun onTokenErrorResponse(credential: Credential, tokenErrorResponse: TokenErrorResponse?) {}
            })
            .build()
            .setRefreshToken(refreshToken)
            .setAccessToken(p.getString("access_token", null))
            .setExpirationTimeMilliseconds(p.getLong("expires_at", 0L))
    }

    /**
     * Checks on the IO dispatcher that the stored tokens still work (a refresh at the token URL)
     * and, when [email] is given, that they belong to that account.
     */
    suspend fun verifyAccount(context: Context, email: String?): Boolean = withContext(Dispatchers.IO) {
        try {
            val credential = getCredential(context) ?: return@withContext false
            credential.refreshToken() && (email == null || email.equals(getSignedInEmail(context), ignoreCase = true))
        } catch (e: Exception) {
            xp.DebugLog.log("GOOGLE AUTH: Verify failed - ${e.message}")
            false
        }
    }
}

package app.auth

import android.content.Context
import com.google.api.client.auth.oauth2.AuthorizationCodeTokenRequest
import com.google.api.client.auth.oauth2.ClientParametersAuthentication
import com.google.api.client.auth.oauth2.TokenResponseException
import com.google.api.client.http.GenericUrl
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import xp.DebugLog

/**
 * Exchanges an authorization code (pasted by the user, or the one GoogleStoredToken kept) at the
 * token URL with the saved client id and secret, and stores the tokens. Blocking: call on IO.
 * On failure [error] holds what the token endpoint said (for example "invalid_grant").
 */
class GoogleTokenExchange(private val context: Context, private val code: String) {
    var error: String? = null
        private set

    fun run(): Boolean {
        val clientId = GoogleAuthHelper.getSavedId(context)
        val clientSecret = GoogleAuthHelper.getSavedSecret(context)
        if (clientId == null || clientSecret == null) {
            error = "Client ID and secret not set"
            return false
        }
        return try {
            val response = AuthorizationCodeTokenRequest(NetHttpTransport(), GsonFactory.getDefaultInstance(), GenericUrl(GoogleAuthHelper.tokenUrl()), code)
                .setRedirectUri(GoogleAuthHelper.REDIRECT_URI)
                .setScopes(GoogleAuthHelper.scopes)
                .setClientAuthentication(ClientParametersAuthentication(clientId, clientSecret))
                .execute()
            GoogleAuthHelper.saveTokens(context, response)
            GoogleStoredToken.code = null
            DebugLog.log("GOOGLE AUTH: Signed in as ${GoogleAuthHelper.getSignedInEmail(context)}")
            true
        } catch (e: TokenResponseException) {
            error = e.details?.error ?: e.message
            DebugLog.log("GOOGLE AUTH: Token exchange failed - $error")
            false
        } catch (e: Exception) {
            error = e.message
            DebugLog.log("GOOGLE AUTH: Token exchange failed - $error")
            false
        }
    }
}

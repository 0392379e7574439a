package app.auth

/**
 * The authorization code the consent page redirected back with (kept in [code] until it is
 * exchanged), which ProfileAutoSignIn signs in with; null when there is none.
 */
class GoogleStoredToken {
    fun run(): String? = code

    companion object {
        @JvmStatic
        @Volatile
        var code: String? = null
    }
}

package app.ui.handlers

import com.ralvotro.reality.ui.activity.ProfileActivity

/** Reports a sign-in outcome on the main thread (SignInResultCoroutine's toast and refresh). */
fun onSignInResult(success: Boolean, activity: ProfileActivity) {
    SignInResultCoroutine(success, activity, null).invokeSuspend(Unit)
}

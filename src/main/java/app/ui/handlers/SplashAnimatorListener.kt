/*
 * Moves from the splash screen to MainActivity with a fade when the animation ends. It then
 * finishes the splash activity so that pressing back does not return to it. Start, cancel and
 * repeat events are ignored.
 */
package app.ui.handlers

import android.animation.Animator
import android.content.Intent
import com.ralvotro.reality.ui.activity.MainActivity
import com.ralvotro.reality.ui.activity.SplashActivity

/**
 * Animator listener for splash screen animation completion.
 * Navigates to MainActivity when full animation completes.
 */
class SplashAnimatorListener(private val activity: SplashActivity) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        // Called right after startActivity, where overridePendingTransition takes effect for the
        // transition just started.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        activity.finish()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}

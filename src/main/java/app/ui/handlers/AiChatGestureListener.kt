package app.ui.handlers

import android.content.Intent
import android.view.GestureDetector
import android.view.MotionEvent
import com.ralvotro.reality.ui.activity.AIChatActivity
import com.ralvotro.reality.ui.activity.MainActivity

class AiChatGestureListener(private val activity: MainActivity) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Fires only after the double-tap window passes, so a double tap opens Pro mode without also
     * opening the plain chat.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // An unset preference reads as false, so voice start stays off by default.
        val isVoiceAuto = activity.getSharedPreferences("ai_settings", android.content.Context.MODE_PRIVATE)
            .getBoolean("widget_voice_auto", false)
        val intent = Intent(activity, AIChatActivity::class.java)
        if (isVoiceAuto) intent.putExtra("voice_auto", true)
        activity.startActivity(intent)
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        val intent = Intent(activity, AIChatActivity::class.java)
        intent.putExtra("extra_mode", "pro")
        activity.startActivity(intent)
        return true
    }
}

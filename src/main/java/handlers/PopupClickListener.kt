package handlers

import android.content.Intent
import android.view.View
import com.ralvotro.reality.ui.activity.AIChatActivity
import com.ralvotro.reality.ui.activity.PopupAIChatActivity

/** The popup chat's header buttons: kind 0 expands it into the full AIChatActivity, any other kind closes it. */
class PopupClickListener(private val activity: PopupAIChatActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) activity.startActivity(Intent(activity, AIChatActivity::class.java))
        activity.finish()
    }
}

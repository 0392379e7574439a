/*
 * Routes a click to one of three static handlers on RealityProActivity. The handler is chosen by
 * the action code fixed at construction, and it receives both the activity and the clicked view.
 */
package app.ui.handlers;

import android.view.View;

import com.ralvotro.reality.ui.activity.RealityProActivity;

public final class RealityProClickListener implements View.OnClickListener {

    public final RealityProActivity activity;
    public final int action;

    public RealityProClickListener(RealityProActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        RealityProActivity target = activity;
        int currentAction = action;
        if(currentAction==0)
        {
            RealityProActivity.onFirstActionClick(target, view);
        }
        else if(currentAction==1)
        {
            RealityProActivity.onSecondActionClick(target, view);
        }
        else
        {
            RealityProActivity.onThirdActionClick(target, view);
        }
    }
}

/*
 * Adapts a CompoundButton checked-change event into a call on a two-argument callback, passing the
 * button and the new checked state boxed as Boolean.
 */
package app.limit.ui;

import android.widget.CompoundButton;
import app.dispatch.WebsiteModeListener;

public final class CheckedChangeDelegate implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks a switch branch, but every branch, default included, makes the same callback call, so
     * any value behaves identically.
     */
    public final int kind;
    public final WebsiteModeListener callback;

    public CheckedChangeDelegate(WebsiteModeListener websiteModeListener, int kind) {
        this.kind = kind;
        this.callback = websiteModeListener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(compoundButton, Boolean.valueOf(isChecked));
                break;
            case 1:
                this.callback.invoke(compoundButton, Boolean.valueOf(isChecked));
                break;
            case 2:
                this.callback.invoke(compoundButton, Boolean.valueOf(isChecked));
                break;
            default:
                this.callback.invoke(compoundButton, Boolean.valueOf(isChecked));
                break;
        }
    }
}

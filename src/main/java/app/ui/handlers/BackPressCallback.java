/*
 * Back-press callback for androidx whose initial enabled state comes from the boolean argument; it
 * also stores an integer mode given at construction.
 */
package app.ui.handlers;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final int mode;

    public BackPressCallback(boolean z, int i) {
        super(z);
        mode=i;
    }

    private void onBackPrimary()
    {

    }

    private void onBackSecondary()
    {

    }

    // Back presses are consumed without further action
    @Override
    public final void handleOnBackPressed() {
        int currentMode = mode;
    }
}

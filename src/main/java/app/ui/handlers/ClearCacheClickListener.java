/*
 * Click listener that, in mode 0, empties DebugLog's shared line list and resets its writer's
 * value; any other mode does nothing.
 */
package app.ui.handlers;

import android.view.View;

import java.util.LinkedList;

import xp.DebugLog;

/**
 * Clears the in-memory debug log (mode 0).
 */
public final class ClearCacheClickListener implements View.OnClickListener {
    public ClearCacheClickListener(int i) {
        this.mode = i;
    }


    private void handleClick(View v) {}


    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                LinkedList logLines = DebugLog.logLines;
                // Both steps run under the logLines lock, so code synchronizing on it never sees
                // the lines cleared while the writer still holds old text.
                synchronized (logLines) {
                    logLines.clear();
                    DebugLog.logWriter.setValue("");
                }
                return;
            }
            default:
                return;
        }

    }
}

package app.limit.ui

import android.content.Context

/**
 * After a limit is saved: sends the focus-mode refresh and reloads the limits tab, the steps of
 * FocusModeBroadcastTask, which it runs when built.
 */
class ModelListUpdater(context: Context, fragment: AppLimitsFragment) {
    init {
        FocusModeBroadcastTask(context, fragment, null).invokeSuspend(Unit)
    }
}

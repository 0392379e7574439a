/*
 * Collects the view model's state until the calling coroutine is cancelled, applying each emitted
 * state to the activity.
 */
package app.ui.handlers

import com.ralvotro.reality.ui.activity.AppearanceActivity
import kotlinx.coroutines.flow.collect

suspend fun AppearanceActivity.observeAppearance() {
    viewModel.state.collect { state ->
        applyAppearance(state)
    }
}

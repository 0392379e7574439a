/*
 * Wraps one AutoTimedAction as a ScheduleItem with a fixed label.
 */
package app.ui.handlers

import app.model.AutoTimedAction

data class CustomProviderItem(val item: AutoTimedAction) : ScheduleItem() {
    override fun toString(): String = "Custom(item=$item)"
}

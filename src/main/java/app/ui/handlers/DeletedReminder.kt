/*
 * Pairs a removed custom reminder with the time it was deleted.
 */
package app.ui.handlers

import com.ralvotro.reality.data.CustomReminder

data class DeletedReminder(val reminder: CustomReminder, val deletedAt: Long)

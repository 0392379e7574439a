/*
 * Captures the generic type List<DeletedReminder> so Gson can read it at runtime.
 */
package app.ui.handlers

import com.google.gson.reflect.TypeToken

class ListTypeToken : TypeToken<List<DeletedReminder>>()

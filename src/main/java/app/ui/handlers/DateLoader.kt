/*
 * Holds a diary repository and one fixed date so that date's entries can be loaded later from a
 * coroutine.
 */
package app.ui.handlers

import app.healthconnect.DiaryRepository
import java.time.LocalDate

/**
 * Date loading handler
 */
class DateLoader(
    private val repository: DiaryRepository,
    private val date: LocalDate
) {
    suspend fun load() = repository.loadForDate(date)
}

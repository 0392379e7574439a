package app.ui.handlers

import app.healthconnect.DiaryRepository
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that asks the repository for the given day's data.
 */
class LoadDayCoroutine(
    private val repository: DiaryRepository,
    private val today: LocalDate
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope is unused. The day is fixed at construction, and the result comes back as Any? for
     * the caller to cast.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.loadDay(today)
}

/*
 * Imports focus sessions from a scanned QR payload into the local database. After the prefix is
 * stripped, the payload is Base64-decoded to UTF-8 text, URL-decoded, and split on ~ into records
 * whose fields are separated by |. Each recent, well-formed record whose id is not yet stored is
 * inserted. The counts then go to ImportResultNotifier on the main thread, and any exception shows
 * the format-error handler instead.
 */
package app.ui.handlers

import android.util.Base64
import android.util.Log
import com.ralvotro.reality.data.db.AppDatabase
import com.ralvotro.reality.data.db.TapasyaSession
import com.ralvotro.reality.ui.activity.QRScannerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLDecoder

internal class TapasyaSyncWorker(
    private val scannedData: String,
    private val activity: QRScannerActivity
) {
    suspend fun sync() {
        var createdCount = 0
        // Counts every skipped record, whether it is too short, too old or already stored. None of
        // these records are changed.
        var updatedCount = 0
        try {
            // Sessions that started more than seven days ago are skipped
            val now = System.currentTimeMillis()
            // This is 604,800,000 ms. A session is kept only if its start is at or after now minus
            // this value.
            val sevenDaysInMillis = 7 * 24 * 60 * 60 * 1000L
            val cutoffTime = now - sevenDaysInMillis
    
            // If the prefix is absent, the whole string is decoded as it is. Invalid Base64 throws
            // and ends in the catch.
            val base64Data = scannedData.removePrefix("Reality:Tapashya?data=")
            val decoded = Base64.decode(base64Data, Base64.DEFAULT)
            val decodedStr = String(decoded, Charsets.UTF_8)
            val payloadDecoded = URLDecoder.decode(decodedStr, "UTF-8")
            val sessionStrings = payloadDecoded.split("~")
            
            val dao = AppDatabase.getDatabase(activity).tapasyaSessionDao()
    
            for (s in sessionStrings) {
                if (s.isBlank()) continue
                val fields = s.split("|")
                // A record needs at least nine fields, and any fields after index 8 are ignored.
                if (fields.size < 9) {
                    updatedCount++
                    continue
                }
    
                val id = fields[0]
                val title = fields[1]
                // Non-numeric values become 0, so a start time of 0 then fails the cutoff check
                // below.
                val totalFocusDuration = fields[2].toLongOrNull() ?: 0L
                val startTime = fields[3].toLongOrNull() ?: 0L
                val endTime = fields[4].toLongOrNull() ?: 0L
                val pomoFocus = fields[5].toLongOrNull() ?: 0L
                val pomoShort = fields[6].toLongOrNull() ?: 0L
                val pomoLong = fields[7].toLongOrNull() ?: 0L
                // Only the exact text 1 marks a pomodoro session.
                val isPomo = fields[8] == "1"
    
                if (startTime < cutoffTime) {
                    updatedCount++
                    continue
                }
    
                // An existing row with this id is left untouched, so rescanning the same code
                // inserts nothing.
                if (dao.getSessionById(id) != null) {
                    updatedCount++
                    continue
                }
    
                val session = TapasyaSession(
                    id = id,
                    title = title,
                    totalFocusDuration = totalFocusDuration,
                    startTime = startTime,
                    endTime = endTime,
                    pomodoroFocusTime = pomoFocus,
                    pomodoroShortBreakTime = pomoShort,
                    pomodoroLongBreakTime = pomoLong,
                    isPomodoro = isPomo
                )
    
                // The inserts are not grouped in a transaction, so rows written before a later
                // exception stay stored.
                dao.insert(session)
                createdCount++
            }
            withContext(Dispatchers.Main) {
                ImportResultNotifier(activity, createdCount, updatedCount)
            }
        } catch (e: Exception) {
            Log.e("QRScanner", "Error syncing Tapashya data", e)
            withContext(Dispatchers.Main) {
                QrFormatErrorCoroutine(activity, null).invokeSuspend(Unit)
            }
        }
    }
}

package xp

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.google.gson.Gson
import app.auth.DownloadDriveFile
import app.auth.FindOrCreateFolder
import app.auth.ListFilesPage
import app.auth.UploadBackup
import com.ralvotro.reality.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayInputStream

/**
 * The app's shared Gson and its backup manager (BackupInfoLoader logs as BackupManager): the
 * app's data backed up to and restored from the signed-in account's Drive. A backup is one JSON
 * document: "metadata" (timestamp, appVersion, categoriesIncluded), "database" (every
 * row of each Room table) and "preferences" (the SavedPreferencesLoader store, saved_preferences).
 */
object GsonProvider {
    val gson = Gson()

    private const val PREFERENCES = "preferences"
    private const val BACKUP_FILE = "reality_backup.json"

    /** The last backup's metadata on Drive (see BackupInfoLoader). */
    suspend fun loadBackupInfo(context: Context): BackupInfo = xp.loadBackupInfo(context)

    /**
     * Uploads the app's data as a new reality_backup.json in the Drive backup folder. A missing
     * Drive consent throws UserRecoverableAuthIOException.
     */
    suspend fun createBackup(context: Context, onProgress: (Float, String) -> Unit): BackupResult {
        onProgress(0.1f, "Collecting data...")
        val backup = buildBackup(context)
        onProgress(0.4f, "Finding the backup folder...")
        val folderId = withContext(Dispatchers.IO, FindOrCreateFolder(context, null) as suspend CoroutineScope.() -> Pair<String, Boolean>).first
        onProgress(0.6f, "Uploading to Google Drive...")
        val upload = UploadBackup(context, ByteArrayInputStream(backup.toString().toByteArray()), folderId, null)
        withContext(Dispatchers.IO, upload as suspend CoroutineScope.() -> String?)
            ?: return BackupResult(false, "Upload to Google Drive failed")
        onProgress(1f, "Backup complete")
        val timestamp = backup.getJSONObject("metadata").getLong("timestamp")
        return BackupResult(true, "Backup saved to Google Drive", timestamp)
    }

    /** Downloads the newest reality_backup.json of the Drive backup folder and applies it. */
    suspend fun restoreBackup(context: Context, onProgress: (Float, String) -> Unit): BackupResult {
        onProgress(0.1f, "Finding the backup...")
        val folderId = withContext(Dispatchers.IO, FindOrCreateFolder(context, null) as suspend CoroutineScope.() -> Pair<String, Boolean>).first
        val file = withContext(Dispatchers.IO) { ListFilesPage(context, folderId, 50) }
            .firstOrNull { it.name == BACKUP_FILE } ?: return BackupResult(false, "No backup found")
        onProgress(0.4f, "Downloading backup...")
        val bytes = withContext(Dispatchers.IO, DownloadDriveFile(context, file.id, null) as suspend CoroutineScope.() -> ByteArray?)
            ?: return BackupResult(false, "Download from Google Drive failed")
        onProgress(0.7f, "Restoring data...")
        val restored = withContext(Dispatchers.IO) { applyBackup(context, JSONObject(String(bytes, Charsets.UTF_8))) }
        onProgress(1f, "Restore complete")
        return BackupResult(true, "Restored ${restored.size} categories")
    }

    /** The app's data as a backup document, stamped with the time and the app's version. */
    fun buildBackup(context: Context): JSONObject {
        val db = AppDatabase.getDatabase(context).openHelper.writableDatabase
        val tables = JSONObject()
        db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' " +
                "AND name NOT IN ('android_metadata', 'room_master_table') ORDER BY name").use { names ->
            while (names.moveToNext()) {
                val table = names.getString(0)
                tables.put(table, db.query("SELECT * FROM `$table`").use { rowsOf(it) })
            }
        }
        val prefs = JSONObject()
        for ((key, value) in context.getSharedPreferences("saved_preferences", Context.MODE_PRIVATE).all) {
            prefs.put(key, JSONObject().put("type", value?.javaClass?.simpleName)
                .put("value", if (value is Set<*>) JSONArray(value) else value))
        }
        val categories = tables.keys().asSequence().toList() + PREFERENCES
        val metadata = JSONObject()
            .put("timestamp", System.currentTimeMillis())
            .put("appVersion", context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "")
            .put("categoriesIncluded", gson.toJson(categories))
        return JSONObject().put("metadata", metadata).put("database", tables).put(PREFERENCES, prefs)
    }

    private fun rowsOf(cursor: Cursor): JSONArray {
        val rows = JSONArray()
        while (cursor.moveToNext()) {
            val row = JSONObject()
            for (i in 0 until cursor.columnCount) {
                row.put(cursor.getColumnName(i), when (cursor.getType(i)) {
                    Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(i)
                    Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(i)
                    Cursor.FIELD_TYPE_STRING -> cursor.getString(i)
                    Cursor.FIELD_TYPE_BLOB -> "base64:" + Base64.encodeToString(cursor.getBlob(i), Base64.NO_WRAP)
                    else -> JSONObject.NULL
                })
            }
            rows.put(row)
        }
        return rows
    }

    /**
     * Replaces the app's data with the backup's: each table it holds is emptied and refilled, and
     * the preferences store is replaced. Returns the categories restored.
     */
    fun applyBackup(context: Context, backup: JSONObject): List<String> {
        val restored = mutableListOf<String>()
        val tables = backup.optJSONObject("database") ?: JSONObject()
        val db = AppDatabase.getDatabase(context).openHelper.writableDatabase
        db.beginTransaction()
        try {
            for (table in tables.keys()) {
                db.delete("`$table`", null, null)
                val rows = tables.getJSONArray(table)
                for (r in 0 until rows.length()) {
                    val row = rows.getJSONObject(r)
                    val values = ContentValues()
                    for (column in row.keys()) {
                        when (val value = row.get(column)) {
                            JSONObject.NULL -> values.putNull(column)
                            is Int -> values.put(column, value.toLong())
                            is Long -> values.put(column, value)
                            is Number -> values.put(column, value.toDouble())
                            is String -> if (value.startsWith("base64:")) {
                                values.put(column, Base64.decode(value.substring(7), Base64.NO_WRAP))
                            } else {
                                values.put(column, value)
                            }
                            else -> values.put(column, value.toString())
                        }
                    }
                    db.insert("`$table`", SQLiteDatabase.CONFLICT_REPLACE, values)
                }
                restored.add(table)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        val prefs = backup.optJSONObject(PREFERENCES)
        if (prefs != null) {
            val editor = context.getSharedPreferences("saved_preferences", Context.MODE_PRIVATE).edit().clear()
            for (key in prefs.keys()) {
                val entry = prefs.getJSONObject(key)
                when (entry.optString("type")) {
                    "Boolean" -> editor.putBoolean(key, entry.getBoolean("value"))
                    "Integer" -> editor.putInt(key, entry.getInt("value"))
                    "Long" -> editor.putLong(key, entry.getLong("value"))
                    "Float" -> editor.putFloat(key, entry.getDouble("value").toFloat())
                    "String" -> editor.putString(key, entry.getString("value"))
                    else -> entry.optJSONArray("value")?.let { set ->
                        editor.putStringSet(key, (0 until set.length()).map { set.getString(it) }.toSet())
                    }
                }
            }
            editor.commit()
            restored.add(PREFERENCES)
        }
        return restored
    }
}

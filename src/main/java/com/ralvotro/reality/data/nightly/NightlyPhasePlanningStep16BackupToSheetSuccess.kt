/*
 * Appends one row of values to a spreadsheet and reports whether that worked. invoke gets a
 * credential for the planning context and builds a Sheets client on a new trusted transport with
 * Gson. It then appends rowValues to the Sheet1 tab of sheetId. It returns false when there is no
 * credential, or when any exception is thrown, in which case the exception is also logged.
 */
package com.ralvotro.reality.data.nightly

import app.auth.GoogleAuthHelper
import com.google.api.client.googleapis.javanet.GoogleNetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.sheets.v4.Sheets
import com.google.api.services.sheets.v4.model.ValueRange
import xp.DebugLog as AppLogger

internal class NightlyPhasePlanningStep16BackupToSheetSuccess(
    private val planning: NightlyPhasePlanning,
    private val rowValues: List<Any>,
    private val sheetId: String
) {
    suspend fun invoke(): Boolean {
        return try {
            val credential = GoogleAuthHelper.getCredential(planning.context)
            if (credential != null) {
                val service =
                    Sheets.Builder(
                        GoogleNetHttpTransport.newTrustedTransport(),
                        GsonFactory.getDefaultInstance(),
                        credential
                    )
                        .setRootUrl(GoogleAuthHelper.rootUrl(Sheets.DEFAULT_ROOT_URL)).setApplicationName("Reality")
                        .build()
                // The outer list makes rowValues exactly one row, and each element fills the next
                // column.
                val body = ValueRange().setValues(listOf(rowValues))
                service.spreadsheets()
                    .values()
                    .append(sheetId, "Sheet1", body)
                    .setValueInputOption("USER_ENTERED")
                    .execute()
                true
            } else {
                false
            }
        } catch (e: Exception) {
            AppLogger.logError(e, "Sheets Error appending row: ")
            false
        }
    }
}

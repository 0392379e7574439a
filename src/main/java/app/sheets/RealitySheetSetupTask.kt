package app.sheets

import android.content.Context
import app.auth.SheetsManager

/** Maps the Reality Sheet [sheetId]: it must be a spreadsheet the signed-in account opens, else this throws. Blocking: call on IO. */
class RealitySheetSetupTask(private val context: Context, private val sheetId: String) {
    operator fun invoke() {
        check(SheetsManager.ChatReplyTask(context, sheetId)) { "Sheet $sheetId is not a spreadsheet of this account" }
    }
}

package app.ui.handlers

import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import app.limit.ui.AppLimitRemover
import app.limit.ui.AppLimitsFragment
import com.ralvotro.reality.data.db.AppLimitEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The limit dialog's "Remove" button; kind 2 deletes the app's limit (AppLimitRemover) unless
 * strict mode locks it. Without a stored limit there is nothing to remove.
 */
class RemoveLimitClickListener(
    private val isLocked: Boolean,
    private val context: Context,
    private val existingLimit: AppLimitEntity?,
    private val fragment: AppLimitsFragment,
    private val packageName: String,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            2 -> {
                if (isLocked) {
                    Toast.makeText(context, "Locked by Strict Mode", Toast.LENGTH_SHORT).show()
                } else if (existingLimit != null) {
                    fragment.scope.launch(Dispatchers.IO) { AppLimitRemover(context, packageName, fragment).remove() }
                }
            }
        }
    }
}

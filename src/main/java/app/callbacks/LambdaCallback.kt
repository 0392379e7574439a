/*
 * Implements a one-argument function whose behaviour is picked by the integer kind fixed at
 * construction, with target as the captured object that each branch casts to the type it expects.
 * The branches render a collection element, resume a suspended coroutine, open a chat session, act
 * on scanned barcodes, compare items by id, confirm a session deletion and look up a label by
 * number. A kind paired with the wrong target or argument type fails with ClassCastException
 * inside invoke, and an unhandled kind throws IllegalArgumentException.
 */
package app.callbacks

import androidx.lifecycle.lifecycleScope
import app.runnables.ActivityRunnable
import app.ui.handlers.ActionClickListener
import app.ui.handlers.DeletedReminder
import app.ui.handlers.chatMessagesLoader
import app.ui.handlers.TapasyaSyncWorker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.mlkit.vision.barcode.common.Barcode
import com.ralvotro.reality.data.db.ChatSession
import com.ralvotro.reality.data.db.TapasyaSession
import com.ralvotro.reality.data.model.WakeupAlarm
import com.ralvotro.reality.ui.activity.AIChatActivity
import com.ralvotro.reality.ui.activity.QRScannerActivity
import com.ralvotro.reality.ui.activity.TapasyaActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Shared one-argument callback; [kind] selects what is done with [target]. */
class LambdaCallback(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // The identity check stops a collection that contains itself from recursing into its
            // own toString; a null p1 yields "null".
            1 -> if (p1 === target) "(this Collection)" else p1.toString()
            // The argument is ignored; this only resumes the captured continuation with Unit.
            3 -> {
                (target as Continuation<Unit>).resume(Unit)
            }
            5 -> {
                val it = p1 as ChatSession
                (target as AIChatActivity).currentSessionId = it.id
                // The id is read before launching, and the load is tied to the activity's
                // lifecycleScope, so it is cancelled if the activity is destroyed.
                target.lifecycleScope.launch { target.chatMessagesLoader(it.id) }
                // The drawer closes at once rather than after the messages have loaded.
                target.binding.drawerLayout.closeDrawers()
                Unit
            }
            6 -> {
                val barcodes = p1 as List<Barcode>
                // isProcessing marks a code as handled: once it is set, later calls skip every
                // barcode, so only the first match acts.
                if (!(target as QRScannerActivity).isProcessing) {
                    for (barcode in barcodes) {
                        // Barcodes of any other value type are skipped.
                        if (barcode.valueType == 7 || barcode.valueType == 8) {
                            val raw = barcode.rawValue
                            if (raw != null) {
                                // The sleep code must match exactly, while the sync payload only
                                // needs the prefix and is passed to the worker whole.
                                if (raw == "reality://smart_sleep") {
                                    target.isProcessing = true
                                    target.runOnUiThread(ActivityRunnable(target, 23))
                                    break
                                } else if (raw.startsWith("Reality:Tapashya?data=")) {
                                    target.isProcessing = true
                                    // isProcessing is set before launching, so frames arriving
                                    // while the IO sync runs are ignored.
                                    target.lifecycleScope.launch(context = Dispatchers.IO) { TapasyaSyncWorker(raw, target).sync() }
                                    break
                                }
                            }
                        }
                    }
                }
                Unit
            }
            // Matches by reminder id rather than object identity, so two distinct objects with the
            // same id give true.
            7 -> (p1 as DeletedReminder).reminder.id == (target as DeletedReminder).reminder.id
            8 -> (p1 as WakeupAlarm).id == (target as WakeupAlarm).id
            9 -> {
                val session = p1 as TapasyaSession
                val context = target as TapasyaActivity
                MaterialAlertDialogBuilder(context, 0).apply {
                    setTitle("Delete Session")
                    setMessage("Delete this ${session.name} session?")
                    setPositiveButton("Delete", ActionClickListener(15, context, session))
                    setNegativeButton("Cancel", null)
                }.show()
                Unit
            }
            // The key is the number's toInt value, so 3L looks up key 3; a missing key gives an
            // empty string.
            10 -> (target as Map<Int, String>)[(p1 as Number).toInt()] ?: ""
            // Kinds 0, 2, 4 and this else copied library internals (okio, WorkManager, coroutines): left out (README).
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

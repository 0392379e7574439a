/*
 * Carries a resumable call to the planning object's step16_backupToSheet. Eight spill slots, a
 * label and the last result are public vars that persist between suspensions. When resumed,
 * invokeSuspend stores the result and sets the label's sign bit. It then calls
 * step16_backupToSheet again with the completion this object was built with, returning either its
 * value or the suspended marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvotro.reality.data.nightly

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class NightlyPhasePlanningStep16BackupToSheetContinuation(
    private val planning: NightlyPhasePlanning,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var spill0: Any? = null
    var spill1: Any? = null
    var spill2: Any? = null
    var spill3: Any? = null
    var spill4: Any? = null
    var spill5: Any? = null
    var spill6: Any? = null
    var spill7: Any? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Sign bit marks a resumption so the step continues from its saved label.
        this.label = this.label or Int.MIN_VALUE
        // completion!! throws if this continuation was created with a null completion.
        return planning::step16_backupToSheet.startCoroutineUninterceptedOrReturn(completion!!)
    }
}

/*
 * Adapts a SmartSleepCallback so it can receive activity results, passing each result straight
 * through.
 */
package app.healthconnect

import app.ui.handlers.SmartSleepCallback
import androidx.activity.result.ActivityResultCallback
import kotlin.jvm.internal.FunctionAdapter

class ConsumerFunctionWrapper(private val function: SmartSleepCallback) : ActivityResultCallback<Any?>, FunctionAdapter {
    override fun onActivityResult(result: Any?) { function.invoke(result) }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashCode both rest on the wrapped function, so two wrappers of the same
     * callback compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ActivityResultCallback<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()
}

package app.healthconnect

import app.ui.handlers.SmartSleepCallback
import app.intent.b_2
import kotlin.jvm.internal.FunctionAdapter

class ConsumerFunctionWrapper(private val function: SmartSleepCallback) : b_2<Any?>, FunctionAdapter {
    override fun a(result: Any?) { function.invoke(result) }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers of one callback count as the
     * same.
     */
    override fun equals(other: Any?): Boolean =
        other is b_2<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()
}

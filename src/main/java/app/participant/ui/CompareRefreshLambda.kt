package app.participant.ui

import androidx.compose.foundation.text.selection.q_2
import androidx.lifecycle.r0_2
import androidx.lifecycle.a
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CompareRefreshLambda(
    private val variant: Int,
    private val viewModel: CompareViewModel
) : (r0_2<Any?>, kotlin.coroutines.Continuation<Unit>) -> Any? {
    /** As ActionHandler kind 3 builds it for liveData { } (the R8 suspend-lambda constructor: view model, completion, variant). */
    constructor(viewModel: CompareViewModel, completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(variant, viewModel)

    /** The liveData block's call (scope, continuation): runs [invoke] below as a suspend call on that continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: r0_2<Any?>, completion: kotlin.coroutines.Continuation<Unit>): Any? {
        val body: suspend (r0_2<Any?>) -> Unit = { invoke(it) }
        return (body as (r0_2<Any?>, kotlin.coroutines.Continuation<Unit>) -> Any?)(scope, completion)
    }

    /**
     * Variant 0 loops until the calling coroutine is cancelled. Any other variant emits exactly
     * once.
     */
    @JvmName("invokeSuspend") // the JVM signature of the Function2 invoke above
    suspend operator fun invoke(scope: r0_2<Any?>) {
        when (variant) {
            // Loads and emits the value again every second
            0 -> while (true) {
                // The load runs on Dispatchers.Default. The result is emitted back on the caller's
                // context.
                scope.a(withContext(Dispatchers.Default, q_2(viewModel, null, 12)))
                // delay is a cancellation point, so cancelling the collector ends the loop here.
                delay(1000L)
            }
            else -> scope.a(withContext(Dispatchers.Default, q_2(viewModel, null, 12)))
        }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// R8 name za.h0_2: Room's TransactionElement statics; b = its context key (app.flow2.CoroutineTaskLambda kind 13
// checks that a transaction runs in the coroutine context). TransactionElement is internal to room-runtime.
package za

import androidx.room.TransactionElement

internal object h0_2 {
    @JvmField
    val b: kotlin.coroutines.CoroutineContext.Key<TransactionElement> = TransactionElement.Key
}

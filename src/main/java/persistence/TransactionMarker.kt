@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package persistence

import kotlin.coroutines.CoroutineContext

/**
 * The coroutine-context key that marks a running Room transaction (the key of Room's internal TransactionElement):
 * ConverterBase's performTransactional runs a block directly when its context carries one, else in a transaction.
 */
object TransactionMarker {
    @Suppress("UNCHECKED_CAST")
    val Key: CoroutineContext.Key<CoroutineContext.Element> =
        androidx.room.TransactionElement.Key as CoroutineContext.Key<CoroutineContext.Element>
}

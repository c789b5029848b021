// R8 names of androidx.datastore's DataStoreImpl internals that app.base.MultiLambda kind 12 (the write actor's
// onComplete, inlined by R8) uses: x_2 = DataStoreImpl, h = its in-memory cache (private inMemoryCache), j = its
// storage connection's lazy (private storageConnectionDelegate), both by reflection; on the cache d(state)
// = tryUpdate(state) and b() = currentState; i0_2(cause) = Final(cause) (the state of a store that failed for good); f0_2 =
// StorageConnection (closed when the store completes).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("DataStoreNames")

package c7

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.DataStoreInMemoryCache
import androidx.datastore.core.Final
import androidx.datastore.core.StorageConnection

typealias x_2 = DataStoreImpl<*>

/**
 * Final: the state of a store that failed for good (`i0_2(cause)` builds one; kinds' `is i0_2` test for one, as
 * DataStoreImpl.data's map and EventFlowHandler do).
 */
typealias i0_2 = Final<Any?>

typealias f0_2 = StorageConnection<*>

private fun DataStoreImpl<*>.field(name: String): Any? =
    DataStoreImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** inMemoryCache */
@Suppress("UNCHECKED_CAST")
val DataStoreImpl<*>.h: DataStoreInMemoryCache<Any?>
    get() = field("inMemoryCache") as DataStoreInMemoryCache<Any?>

/** storageConnectionDelegate */
val DataStoreImpl<*>.j: Lazy<*>
    get() = field("storageConnectionDelegate") as Lazy<*>

/** tryUpdate(state) */
fun DataStoreInMemoryCache<Any?>.d(state: androidx.datastore.core.State<Any?>): p0_2 = tryUpdate(state)

/** currentState */
fun DataStoreInMemoryCache<Any?>.b(): p0_2 = currentState

/**
 * DataStoreImpl's private readDataAndUpdateCache(requireLock), through its static accessor by reflection,
 * as the store's update-notification collector (as.EventFlowHandler kind 4, incrementCollector's collect inlined by
 * R8) calls it: `x_2.d(store, requireLock)`.
 */
suspend fun DataStoreImpl.Companion.d(store: DataStoreImpl<*>, requireLock: Boolean): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
        try {
            DataStoreImpl::class.java.getDeclaredMethod("access\$readDataAndUpdateCache", DataStoreImpl::class.java,
                Boolean::class.javaPrimitiveType, kotlin.coroutines.Continuation::class.java)
                .invoke(null, store, requireLock, continuation)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }

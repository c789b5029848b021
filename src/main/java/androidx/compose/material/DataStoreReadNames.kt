// R8 names of androidx.datastore's DataStoreImpl read path (c7.x_2 = DataStoreImpl) that material k_2 kind 2 (the read lambda of
// readDataAndUpdateCache, inlined by R8) calls, in their compiled form with the caller's continuation: x_2.e(store,
// hasWriteFileLock, continuation) = the private readDataOrHandleCorruption, f() = the private coordinator, and on the
// coordinator a(continuation) = getVersion. The private members are reached by reflection. They stand in
// k_2's package so that its calls find them without an import.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_PARAMETER_TYPE")
@file:JvmName("DataStoreReadNames")

package androidx.compose.material

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.InterProcessCoordinator
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private val READ_OR_HANDLE_CORRUPTION: java.lang.reflect.Method by lazy {
    DataStoreImpl::class.java.getDeclaredMethod("readDataOrHandleCorruption", Boolean::class.javaPrimitiveType, Continuation::class.java)
        .apply { isAccessible = true }
}

private val GET_COORDINATOR: java.lang.reflect.Method by lazy {
    DataStoreImpl::class.java.getDeclaredMethod("getCoordinator").apply { isAccessible = true }
}

/** readDataOrHandleCorruption(hasWriteFileLock): the store's data, or COROUTINE_SUSPENDED while it is read */
fun DataStoreImpl.Companion.e(store: DataStoreImpl<*>, hasWriteFileLock: Boolean, completion: Continuation<*>): Any? =
    try {
        READ_OR_HANDLE_CORRUPTION.invoke(store, hasWriteFileLock, completion)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }

/** coordinator */
fun DataStoreImpl<*>.f(): InterProcessCoordinator = GET_COORDINATOR.invoke(this) as InterProcessCoordinator

/** getVersion(), with the caller's continuation */
@Suppress("UNCHECKED_CAST")
fun InterProcessCoordinator.a(completion: Continuation<*>): Any? =
    (suspend { getVersion() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

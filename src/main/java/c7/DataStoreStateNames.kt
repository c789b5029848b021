// R8 names of androidx.datastore's State classes (internal), as app.compare.SuspendStepper kind 5 (DataStoreImpl.data's
// map over the cached state, inlined by R8) tests them: p0_2 = State, b_2 = Data (b = value), k0_2 = ReadException
// (b = readException), q0_2 = UnInitialized; i0_2 = Final is in DataStoreNames.kt.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("DataStoreStateNames")

package c7

import androidx.datastore.core.Data
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized

typealias p0_2 = androidx.datastore.core.State<Any?>

typealias b_2 = Data<Any?>

typealias k0_2 = ReadException<Any?>

typealias q0_2 = UnInitialized

/** Data.value */
val <T> Data<T>.b: T get() = value

/** ReadException.readException */
val ReadException<*>.b: Throwable get() = readException

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// R8 name za.u0_2: Room's TriggerBasedInvalidationTracker, as app.flow2.CoroutineTaskLambda's else kind runs its
// refreshInvalidationAsync body (try { notifyInvalidation() } finally { onRefreshCompleted() }; checked with javap).
// `d` = the private suspend notifyInvalidation, called by reflection with the caller's continuation (no
// public API runs it without launching a new coroutine).
package za

import androidx.room.TriggerBasedInvalidationTracker
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation

internal typealias u0_2 = TriggerBasedInvalidationTracker

/** notifyInvalidation() under the caller's continuation: COROUTINE_SUSPENDED or its result. */
internal fun TriggerBasedInvalidationTracker.d(continuation: Continuation<*>): Any? {
    val method = TriggerBasedInvalidationTracker::class.java.getDeclaredMethod("notifyInvalidation", Continuation::class.java)
    method.isAccessible = true
    return try {
        method.invoke(this, continuation)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}

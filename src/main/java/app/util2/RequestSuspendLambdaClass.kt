@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")

package app.util2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The suspend lambda the preferences DataStore's updateData wraps its transform in (ObjectDelegate.invokeWith builds
 * RequestSuspendLambda(fn, null, 0)): kind 0 runs fn on the current preferences and freezes the MutablePreferences it
 * returns, as requestFlagged in RequestSuspendLambda.kt does. Invoked as a compiled suspend (Preferences) -> Preferences
 * (preferences, continuation); returns COROUTINE_SUSPENDED or the frozen preferences.
 */
class RequestSuspendLambda(
    @JvmField val fn: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(preferences: Any?, continuation: Continuation<Any?>): Any? {
        val transform = fn as suspend (Preferences) -> Preferences
        val call: suspend () -> Any? = {
            val flagged = transform(preferences as Preferences) as MutablePreferences
            flagged.freeze()
            flagged
        }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/*
 * Carries a suspended call on the owner across suspension: its fields keep values the call needs
 * on resumption, and label records resume state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")

package app.motion

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CameraContinuation(
    private val owner: androidx.camera.camera2.internal.h1_2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var session: ScrollSession? = null
    var floatRef: kotlin.jvm.internal.v? = null
    var value: Float = 0f
    var savedResult: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        savedResult = result
        // Setting the sign bit flags this continuation as resuming, so re-entry continues it
        // instead of starting a new call.
        label = label or Int.MIN_VALUE
        // Resumes the owner's suspended call through its static entry point.
        return androidx.camera.camera2.internal.h1_2.a(owner, null, null, 0f, 0f, this)
    }
}

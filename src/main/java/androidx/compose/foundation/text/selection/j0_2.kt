/*
 * Holds the locals of n0_2.h in a to d while it is suspended. On resume, invokeSuspend stores the
 * result in e. It sets the top bit of f and calls n0_2.h again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package androidx.compose.foundation.text.selection

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [n0_2.h], keeping its locals between suspensions.
 */
class j0_2(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var a: androidx.compose.ui.input.pointer.AwaitPointerEventScope? = null

    @JvmField
    var b: n2.s0_2? = null

    @JvmField
    var c: kotlin.jvm.internal.x_2? = null

    @JvmField
    var d: Long = 0L

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        e = result.value
        f = f or Int.MIN_VALUE
        // The null and zero arguments are passed because the values n0_2.h needs live in this
        // object.
        return n0_2.h(null, null, null, 0, this)
    }
}

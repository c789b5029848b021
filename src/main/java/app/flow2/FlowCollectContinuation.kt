/*
 * Keeps holder, target, result and label across a suspension of o_2.o; on resume it stores the
 * result, sets the sign bit of label and calls o_2.o with itself.
 */
package app.flow2

import kotlin.jvm.internal.Ref

class FlowCollectContinuation(
    completion: mv.d_2<Any?>?,
) : ov.c_2(completion) {

    @JvmField
    var holder: Ref.ObjectRef<Any?>? = null

    @JvmField
    var target: c0_2? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit keeps the low bits, so label 1 becomes -2147483647.
        this.label = this.label or Int.MIN_VALUE
        return o_2.o(null, this)
    }
}

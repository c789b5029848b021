package typeface

import app.generated.ValueHolder

/**
 * One resolved typeface that may still change (a font loading asynchronously), chained in front of the
 * paragraph's earlier ones (app.lambda.DispatchLambda kind 6), as compose's TypefaceDirtyTrackerLinkedList: the
 * paragraph keeps the chain so it can tell when any result changed. [typeface] is the result's value at creation.
 * Written from its caller; no library class was found for it under this name.
 */
class TypefaceStateNode(@JvmField val result: Any?, @JvmField val next: TypefaceStateNode?) {
    @JvmField
    val typeface: Any? = (result as ValueHolder).value

    /** Whether this result or any earlier one no longer gives the typeface it gave at creation. */
    val isStale: Boolean
        get() = (result as ValueHolder).value !== typeface || (next?.isStale ?: false)
}

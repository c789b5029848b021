/*
 * Adapts four calls to the two-argument (Composer, Int) lambda shape, picking one by kind and
 * passing the three captured values in as typed arguments. Each branch casts the captured values
 * to the types its target expects, so a value of another type throws ClassCastException when the
 * lambda is invoked. The int argument is cast in every branch, but only kind 1 uses it, to decide
 * through Q whether to call s4.g1_2.a or T().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.ui.layout

import g3.*
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet
import androidx.compose.ui.platform.UriHandler

class a0_2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke: 0, 1 and 2 each have their own target, and every other value
     * falls to the ViewVisibility branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(ignored: Int, kind: Int, first: Any?, second: Any?, third: Any?) : super(2) {
        // The first constructor argument is discarded; only kind and the three values are stored.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes kind at 1, so the parameter types here match the casts made in that branch.
     */
    constructor(
        size: s4.u_2,
        resolvedModifierProvider: androidx.compose.ui.platform.UriHandler,
        origin: Function2<Any?, Any?, Any?>,
    ) : this(0, 1, size, resolvedModifierProvider, origin)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer?
                val dirty = (p2 as Number).toInt()
                x_2.a(
                    first as androidx.compose.ui.Modifier?,
                    second as o3.c_2?,
                    third as MeasurePolicy?,
                    composer,
                    g3.u_2.J(49),
                )
                Unit
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer?
                val dirty = (p2 as Number).toInt()
                // Example: dirty 2 gives (2 and 3) = 2, so hasSkipping is false and bit0 is 0;
                // dirty 3 gives true and 1.
                val hasSkipping = dirty and 3 != 2
                val bit0 = dirty and 1
                val skip = composer as g3.t_2
                // Runs the content only when the composer requires it, otherwise skips the group.
                if (skip.Q(bit0, hasSkipping)) {
                    s4.g1_2.a(
                        first as s4.u_2?,
                        second as androidx.compose.ui.platform.UriHandler?,
                        third as Function2<Any?, Any?, Any?>?,
                        skip,
                        0,
                    )
                } else {
                    skip.T()
                }
                Unit
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.Composer?
                val dirty = (p2 as Number).toInt()
                s4.g1_2.a(
                    first as androidx.compose.ui.node.s1_2?,
                    second as androidx.compose.ui.platform.UriHandler?,
                    third as Function2<Any?, Any?, Any?>?,
                    composer,
                    g3.u_2.J(1),
                )
                Unit
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.Composer?
                val dirty = (p2 as Number).toInt()
                vk.ViewVisibility.Content(
                    first as androidx.compose.ui.Modifier?,
                    second as o3.c_2?,
                    third as o3.c_2?,
                    composer,
                    g3.u_2.J(433),
                )
                Unit
            }
        }
    }
}

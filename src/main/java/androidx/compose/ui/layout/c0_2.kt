/*
 * Backs three three-argument lambdas over one captured value, chosen by kind. Kinds 0 and 1 take
 * one composer from the g3.f2_2 scope and another from the second argument. They derive a key and
 * content from the second composer, then write both into the first inside a group that a0 opens
 * and q(false) closes. Every other kind casts the captured value between Z and q(false) and
 * returns it.
 */
package androidx.compose.ui.layout

import kotlin.jvm.internal.Lambda
import g3.*
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition.Segment

class c0_2(
    val kind: Int,
    val modifier: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as g3.f2_2
                val composer = scope.a
                val owner = p2 as androidx.compose.runtime.Composer?
                val dirty = (p3 as Number).toInt()
                // Kind 0 hashes the T property of the second composer, while kind 1 hashes what
                // g3.u_2.t returns for it.
                val compositeKey = (owner as g3.t_2).T.hashCode()
                val replayedContent = v3.a_2.c(owner, modifier as androidx.compose.ui.Modifier?)
                (composer as g3.t_2).a0(509942095)
                val replayFn = androidx.compose.ui.node.g_2.d
                g3.u_2.E(composer, replayedContent, replayFn)
                g3.u_2.v(composer, compositeKey, androidx.compose.ui.node.g_2.j)
                composer.q(false)
                Unit
            }
            1 -> {
                val scope = p1 as g3.f2_2
                val composer = scope.a
                val owner = p2 as androidx.compose.runtime.Composer?
                val dirty = (p3 as Number).toInt()
                val probedScope = g3.u_2.t(owner)
                val compositeKey = probedScope.hashCode()
                val captured = modifier as androidx.compose.ui.Modifier?
                // Only a non-empty modifier gets the composition locals attached before materializing.
                val mergedContent =
                    if (captured !== v3.o_2.b) {
                        v3.a_2.c(owner, v3.m_2((owner as g3.t_2).m()).j(captured))
                    } else {
                        // When the modifier is the same instance as v3.o_2.b, it goes to E as is,
                        // without passing through v3.a_2.c.
                        captured
                    }
                (composer as g3.t_2).a0(509942095)
                val replayFn = androidx.compose.ui.node.g_2.d
                g3.u_2.E(composer, mergedContent, replayFn)
                g3.u_2.v(composer, compositeKey, androidx.compose.ui.node.g_2.j)
                composer.q(false)
                Unit
            }
            else -> {
                val scope = p1 as androidx.compose.animation.core.Transition.Segment<*>?
                val composer = p2 as androidx.compose.runtime.Composer?
                val dirty = (p3 as Number).toInt()
                (composer as g3.t_2).Z(955869654)
                // A non-null modifier that is not an androidx.compose.animation.core.FiniteAnimationSpec<*> throws here.
                val result = modifier as androidx.compose.animation.core.FiniteAnimationSpec<*>?
                composer.q(false)
                // Returns the captured value itself, or null when it is null.
                result
            }
        }
    }
}

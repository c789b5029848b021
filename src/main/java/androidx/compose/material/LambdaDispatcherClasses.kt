// R8 names in androidx.compose.material that only app.lambda.LambdaDispatcher (kinds 5-9) names: written from that
// caller; no library class was found for them (the kinds are material's theme/animation lambdas, but the names match
// no class of the served material jar). Each has only the members the caller reads.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The value [w4_2.a] provides (kind 7); the caller reads no member of it. */
class a2_2

/** The composition local kind 7 provides an [a2_2] through. */
object w4_2 {
    @JvmField
    val a: ProvidableCompositionLocal<a2_2?> = staticCompositionLocalOf { null }
}

/** The value kind 8 hands its content; the caller reads no member of it. */
class v4_2

/** The holder kind 9 hands its content's argument `a` from. */
class x4_2(@JvmField val a: Any?)

/**
 * The content lambda kind 6 (the theme's ProvideTextStyle) wraps: e0_2(content, kind) runs content with the
 * composer unless the composer skips. kind says which body the merged lambda has; the caller builds kind 2 only.
 */
class e0_2(private val content: Any?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The animated pair of kind 5: a.g takes the animation's value, a.h its velocity. */
class n_2(@JvmField val a: Values) {
    class Values(@JvmField val g: MutableFloatState, @JvmField val h: MutableFloatState)
}

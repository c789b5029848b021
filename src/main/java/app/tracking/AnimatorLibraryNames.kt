package app.tracking

import android.animation.Animator
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.transition.Transition

// The library members the merged animator listener (AnimatorCallbackAdapter) reads by their R8 names.

/** WindowInsetsAnimationCompat's implementation (R8 field a): the animation itself carries its fraction. */
val WindowInsetsAnimationCompat.a: WindowInsetsAnimationCompat
    get() = this

/** setFraction (R8 name e). */
fun WindowInsetsAnimationCompat.e(fraction: Float) = setFraction(fraction)

/**
 * Transition's list of its running animators (R8 field o, the library's package-private mCurrentAnimators),
 * reached by reflection: no public API exposes it.
 */
@Suppress("UNCHECKED_CAST")
val Transition.o: ArrayList<Animator?>
    get() = Transition::class.java.getDeclaredField("mCurrentAnimators").apply { isAccessible = true }.get(this) as ArrayList<Animator?>

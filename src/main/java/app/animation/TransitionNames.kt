@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package app.animation

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * Compose animation-core's transition types under the names of app.dispatch6.DispatchFunction kinds 12-16, which
 * are copies of animation-core's DisposableEffect bodies (InfiniteTransition.animateValue, createChildTransition,
 * createDeferredAnimation, createTransitionAnimation): AnimationRegistry is InfiniteTransition, AnimationGroup a
 * Transition, AnimationEntry/ChildAnimation their TransitionAnimationState, PendingAnimation Transition's
 * DeferredAnimation. The lists the copies add to are views whose add() calls the library's internal
 * addAnimation/addTransition; InfiniteTransition's private refreshChildNeeded state is reached by reflection
 * (no API exposes it).
 */
typealias AnimationRegistry = InfiniteTransition

typealias AnimationEntry = InfiniteTransition.TransitionAnimationState<*, *>

typealias AnimationGroup = Transition<*>

typealias ChildAnimation = Transition<*>.TransitionAnimationState<*, *>

typealias PendingAnimation = Transition<*>.DeferredAnimation<*, *>

/** InfiniteTransition's animations; add() registers one (internal addAnimation). */
val InfiniteTransition.entries: MutableList<InfiniteTransition.TransitionAnimationState<*, *>>
    get() = ListView({ animations }, { addAnimation(it) }, { removeAnimation(it) })

/** InfiniteTransition's private refreshChildNeeded state (reflection). */
val InfiniteTransition.running: MutableState<Boolean>
    get() = InfiniteTransition::class.java.getDeclaredField("refreshChildNeeded\$delegate")
        .apply { isAccessible = true }.get(this) as MutableState<Boolean>

/** The transition's child transitions; add() registers one (internal addTransition). */
val Transition<*>.children: MutableList<Transition<*>>
    get() = ListView({ transitions }, { addTransition(it) }, { removeTransition(it) })

/** The transition's animations (DispatchFunction kind 16 names them animationList); add() registers one (internal addAnimation). */
val Transition<*>.animationList: MutableList<Transition<*>.TransitionAnimationState<*, *>>
    get() {
        val t = this as Transition<Any?>
        return ListView(
            { t.animations },
            { t.addAnimation(it as Transition<Any?>.TransitionAnimationState<*, *>) },
            { t.removeAnimation(it as Transition<Any?>.TransitionAnimationState<*, *>) },
        )
    }

/** A list view over a library list whose add/remove go through the library's register/unregister calls. */
class ListView<T>(
    private val read: () -> List<T>,
    private val register: (T) -> Unit,
    private val unregister: (T) -> Unit,
) : AbstractMutableList<T>() {
    override val size: Int get() = read().size

    override fun get(index: Int): T = read()[index]

    override fun add(index: Int, element: T) = register(element)

    override fun removeAt(index: Int): T = read()[index].also(unregister)

    override fun set(index: Int, element: T): T = throw UnsupportedOperationException("set")
}

/** A DisposableEffect result that undoes nothing (the effect registered nothing). */
class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {}
}

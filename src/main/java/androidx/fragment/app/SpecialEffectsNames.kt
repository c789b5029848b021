@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.fragment.app

import androidx.core.app.SharedElementCallback

/*
 * R8 names of androidx.fragment's special-effects internals that the merged runnable androidx.camera.core.f0_2 uses
 * (kind 1: DefaultSpecialEffectsController's AnimationEffect end, `container.endViewTransition(view);
 * animationInfo.operation.completeEffect(effect)`; kind 2: the shared-element callback pick of TransitionEffect,
 * `if (isPop) outFragment.enterTransitionCallback else inFragment.enterTransitionCallback`).
 * AnimationEffect, TransitionEffect and Fragment.getEnterTransitionCallback are private to the library, so they are
 * reached by reflection; the rest is the public Operation/Effect API.
 */

/** SpecialEffectsController.Operation (f0_2 kind 2: the incoming and the outgoing operation). */
internal typealias j2_2 = SpecialEffectsController.Operation

/** The operation's fragment. */
internal val SpecialEffectsController.Operation.c: Fragment
    get() = this.fragment

/** completeEffect(effect) under R8's name (f0_2 kind 1). */
internal fun SpecialEffectsController.Operation.c(effect: SpecialEffectsController.Effect) = completeEffect(effect)

/** An operation's effect (f0_2 kind 1: an AnimationEffect). */
internal typealias e_2 = SpecialEffectsController.Effect

/** A transition effect (f0_2 kind 2: a TransitionEffect). */
internal typealias p_2 = SpecialEffectsController.Effect

/** The effect's animation info (AnimationEffect.animationInfo); the info is read through [a]. */
internal val SpecialEffectsController.Effect.c: SpecialEffectsController.Effect
    get() = this

/** The operation of the effect's animation info (AnimationEffect.getAnimationInfo().getOperation(), by reflection). */
internal val SpecialEffectsController.Effect.a: SpecialEffectsController.Operation
    get() {
        val info = javaClass.getMethod("getAnimationInfo").apply { isAccessible = true }.invoke(this)!!
        return info.javaClass.getMethod("getOperation").apply { isAccessible = true }.invoke(info) as SpecialEffectsController.Operation
    }

/** TransitionEffect.isPop (by reflection). */
internal val SpecialEffectsController.Effect.o: Boolean
    get() = javaClass.getMethod("isPop").apply { isAccessible = true }.invoke(this) as Boolean

/** androidx.fragment's FragmentTransition (f0_2 kind 2 touches it before it reads the callbacks). */
internal typealias x1_2 = FragmentTransition

/** The FragmentTransition object itself (its INSTANCE under R8's name). */
internal val FragmentTransition.a: FragmentTransition
    get() = this

/** Fragment.getEnterTransitionCallback() (package-private in the library: by reflection). */
internal fun Fragment.getEnterTransitionCallback(): SharedElementCallback? =
    Fragment::class.java.getDeclaredMethod("getEnterTransitionCallback").apply { isAccessible = true }.invoke(this) as SharedElementCallback?

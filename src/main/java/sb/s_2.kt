// R8 names of androidx.transition: s_2 is Transition (b(view) addTarget, b its start delay, c its duration, d its
// interpolator, as R8 named the fields that the setters write), f_2 ChangeBounds (the transition that animates the
// views a ConstraintSet moves; the guess of this name), y_2 TransitionSet (S addTransition), w_2.a
// TransitionManager.beginDelayedTransition.
@file:JvmName("Transitions_sb")

package sb

import android.animation.TimeInterpolator
import android.view.View
import android.view.ViewGroup
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

typealias s_2 = Transition

typealias f_2 = ChangeBounds

typealias y_2 = TransitionSet

/** addTarget(view) */
fun Transition.b(view: View): Transition = addTarget(view)

/** startDelay */
var Transition.b: Long
    get() = startDelay
    set(value) {
        setStartDelay(value)
    }

/** duration */
var Transition.c: Long
    get() = duration
    set(value) {
        setDuration(value)
    }

/** interpolator */
var Transition.d: TimeInterpolator?
    get() = interpolator
    set(value) {
        setInterpolator(value)
    }

/** addTransition(transition) */
fun TransitionSet.S(transition: Transition): TransitionSet = addTransition(transition)

/** TransitionManager */
object w_2 {
    /** beginDelayedTransition(sceneRoot, transition) */
    @JvmStatic
    fun a(sceneRoot: ViewGroup, transition: Transition?) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition)
    }
}

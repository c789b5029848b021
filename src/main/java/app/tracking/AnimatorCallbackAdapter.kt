/*
 * Routes animator callbacks through a fixed integer mode, casting two untyped objects to whatever
 * that mode expects, so a wrong pairing of mode and objects fails with a ClassCastException only
 * when a callback fires. Mode 0 clears a CameraController's animator and, on end, runs an optional
 * callback. Mode 1 forwards every callback to a view listener. Mode 2 acts only on end. Mode 3
 * adds the animation to a collection on start, and on end removes it from that collection and from
 * a map.
 */
package app.tracking

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import mapcamera.CameraController
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.collection.ArrayMap

/**
 * mode selects the behaviour. 0 clears the CameraController's animator, 1 forwards to androidx.core.view.ViewPropertyAnimatorListener, 2
 * runs the androidx.core.view.WindowInsetsAnimationCompat end step, and 3 tracks running animations.
 */
public class AnimatorCallbackAdapter(val mode: Int, extendable: Any?, listenerObject: Any?) :
    AnimatorListenerAdapter() {
    /**
     * Cast per mode: CameraController for 0, ViewPropertyAnimatorListener for 1,
     * WindowInsetsAnimationCompat for 2, ArrayMap when ending in any other mode.
     */
    private val extendable: Any? = extendable
    private val listenerObject: Any? = listenerObject

    /**
     * The arguments are swapped here, so mode 3 reads extendable as androidx.collection.ArrayMap<Any?, Any?> and listenerObject as
     * sb.s_2.
     */
    public constructor(
        extendableObject: sb.s_2, listenerObject: androidx.collection.ArrayMap<Any?, Any?>
    ) : this(3, listenerObject, extendableObject)

    /**
     * Only modes 0 and 1 act here, and the others use the empty base method. Android calls
     * onAnimationEnd after a cancel, so in mode 0 the end callback still runs.
     */
    override fun onAnimationCancel(animation: Animator) {
        when (this.mode) {
            0 -> {
                val anchorAnimator = this.extendable as CameraController
                anchorAnimator.animator = null
            }

            1 -> {
                (extendable as androidx.core.view.ViewPropertyAnimatorListener).onAnimationCancel(listenerObject as View)
            }

            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator?) {
        when (this.mode) {
            0 -> {
                val anchorAnimator = this.extendable as CameraController
                anchorAnimator.animator = null
                (this.listenerObject as (() -> Unit)?)?.invoke()
            }

            1 -> {
                val listener = extendable as androidx.core.view.ViewPropertyAnimatorListener
                val v = listenerObject as View
                listener.onAnimationEnd(v)
            }

            // Passes 1.0F to s.a.e before handing the view and the animation to s6.c1_2.f.
            2 -> {
                val s = this.extendable as androidx.core.view.WindowInsetsAnimationCompat
                s.a.e(1.0F)
                val group = this.listenerObject as View
                s6.c1_2.f(group, s)
            }

            else -> {
                // Reached by mode 3 and by any mode outside 0 to 2. A mode such as 4 would remove
                // entries on end but never add them on start.
                val objectAnimator = this.extendable as androidx.collection.ArrayMap<Any?, Any?>
                objectAnimator.remove(animation)
                val itemView = this.listenerObject as sb.s_2
                itemView.o.remove(animation)
            }
        }
    }

    override fun onAnimationStart(animation: Animator?) {
        when (this.mode) {
            1 -> (this.extendable as androidx.core.view.ViewPropertyAnimatorListener).onAnimationStart(this.listenerObject as View)
            3 -> (this.listenerObject as sb.s_2).o.add(animation)
            else -> super.onAnimationStart(animation)
        }
    }
}

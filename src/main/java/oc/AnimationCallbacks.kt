package oc

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

/**
 * The animation callback a GIF decode registers on its MovieDrawable (coil-gif's animatable2CompatCallbackOf,
 * inlined by R8 under this name): calls [onStart] when the animation starts and [onEnd] when it ends.
 */
class AnimationCallbacks(
    private val onStart: (() -> Any?)?,
    private val onEnd: (() -> Any?)?,
) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationStart(drawable: Drawable) {
        onStart?.invoke()
    }

    override fun onAnimationEnd(drawable: Drawable) {
        onEnd?.invoke()
    }
}

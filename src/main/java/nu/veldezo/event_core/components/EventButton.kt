package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import com.google.android.material.button.MaterialButton

/**
 * The app's text button (layouts and bindings use it like a MaterialButton: text, icon, enabled
 * state, click listener); shake plays the given animation on it, as the pin-code screens do on a
 * rejected code.
 */
class EventButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    fun shake(animation: Animation) {
        startAnimation(animation)
    }
}

package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * The app's text button in layouts; callers use it as a plain MaterialButton.
 */
open class EventButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle,
) : MaterialButton(context, attrs, defStyleAttr) {

    /** Whether the button's action is running: a loading button takes no taps. */
    var isLoading: Boolean = false
        set(value) {
            field = value
            isClickable = !value
        }
}

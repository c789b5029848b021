package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * The app's text-only action button (login, reset in the toolbars): callers set its click
 * listener, icon tint and visibility.
 */
class EventActionTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.borderlessButtonStyle
) : MaterialButton(context, attrs, defStyleAttr)

package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The filled follow toggle of the participant sheet (@id/topFollowButton): a container view that
 * layouts fill with the toggle's content.
 */
class FilledToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)

package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import nu.veldezo.shared.components.VeldezoInput

/**
 * The event app's text field of the profile edit screens (email, password, country, gender, date
 * of birth): the shared VeldezoInput with its title, icon, clear button and error line.
 */
class EventInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VeldezoInput(context, attrs)

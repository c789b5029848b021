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
) : VeldezoInput(context, attrs) {
    /** Shows the date as the profile's date-of-birth text does ("2001-12-05"; none: empty). */
    fun setDate(date: java.time.LocalDate?) {
        setText(date?.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd")))
    }
}

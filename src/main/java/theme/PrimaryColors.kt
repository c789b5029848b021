package theme

import android.content.res.ColorStateList
import app.event.EventTheme

/** The event's primary colour (EventTheme's), under the name the e-mail validation screen imports. */
val primaryColor: Int
    get() = EventTheme.getPrimaryColor()

/** The event's primary colour as a state list (EventTheme's). */
val primaryColorStateList: ColorStateList
    get() = EventTheme.getPrimaryColorStateList()

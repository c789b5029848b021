package theme

import android.content.res.ColorStateList
import app.event.EventTheme

/** The selected event's primary colour (the timetable's buttons and labels are tinted with it). */
fun themeColor(): Int = EventTheme.primaryColorInt

/** The selected event's primary colour as a state list (icon tints). */
fun themeColorStateList(): ColorStateList = EventTheme.primaryColorStateList

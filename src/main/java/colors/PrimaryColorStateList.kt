package colors

import android.content.res.ColorStateList
import app.event.EventTheme

/** The current event's primary colour as a tint list. */
fun primaryColorStateList(): ColorStateList = EventTheme.primaryColorStateList

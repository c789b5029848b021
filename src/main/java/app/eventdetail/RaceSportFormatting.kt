package app.eventdetail

import android.content.Context
import app.ui.util.formatDistance
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Sport

/** The race's distance with its unit, as the event detail's race rows show it. */
fun Race.formatDistance(context: Context): String = distance.formatDistance(context)

/** The sport's icon (its iconRes), as the event detail's race rows read it. */
fun Sport.getIconRes(): Int = iconRes

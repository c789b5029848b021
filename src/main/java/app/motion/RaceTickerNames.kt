package app.motion

import android.content.Context
import app.eventdetail.formatDistance
import nu.veldezo.event_core.data.model.Race

/** The race's distance in the user's unit, as the race tickers of RaceLoadingContinuation show it under its name. */
fun Race.subtitle(context: Context): String = formatDistance(context)

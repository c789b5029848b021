package app

import android.content.Context
import tracking.EventContext

/** The application as its callers name it: [context] is the application context set at start (EventContext). */
object App {
    val context: Context get() = EventContext.context
}

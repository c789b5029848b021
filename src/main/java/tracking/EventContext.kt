package tracking

import android.content.Context

/** The application context and the build's event id (null when the build names none), set at start. */
object EventContext {
    lateinit var context: Context
    var eventId: Long? = null

    fun init(context: Context, eventId: Long?) {
        this.context = context.applicationContext
        this.eventId = eventId
    }

    /** The application context by its R8 name (the profile-setup photo source reads it as `c`). */
    val c: Context get() = context
}

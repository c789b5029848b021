package i00

import androidx.core.content.ContextCompat
import com.mylaps.eventapp.maratoncdmxtelcel.R
import tracking.EventContext

/**
 * R8 name i00.a_2: the app build's own configuration read statically (the subscription check's event id,
 * the timeline sheet's title and colour, the confetti tint). Values come from what the build has: the
 * event id EventContext was started with (config.ConfigBridge's; null when the build names none), the
 * app's name and its primary colour from the resources.
 */
object a_2 {
    @JvmStatic
    fun a(): Long? = EventContext.eventId

    @JvmStatic
    fun b(): String = EventContext.context.getString(R.string.app_name)

    @JvmStatic
    fun e(): Int = ContextCompat.getColor(EventContext.context, R.color.colorPrimary)

    @JvmStatic
    fun i(): Int = ContextCompat.getColor(EventContext.context, R.color.colorPrimary)
}

package eventdetail

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the event detail sheet. The event id travels under the key "id", as
 * EventDetailBottomSheetAction puts it.
 */
data class EventDetailBottomSheetFragmentArgs(val eventId: Long) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventDetailBottomSheetFragmentArgs {
            bundle.classLoader = EventDetailBottomSheetFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("id")) throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            return EventDetailBottomSheetFragmentArgs(bundle.getLong("id"))
        }
    }
}

package nu.veldezo.event_core.data.model

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.squareup.moshi.Json

/**
 * Possible button actions, each with the [directions] to navigate to, if any.
 */
enum class ButtonAction(val directions: NavDirections?) {

    /**
     * Selfie needs no arguments, so a direction carrying only the global action id is enough.
     */
    @Json(name = "selfie")
    SELFIE(
        ActionOnlyNavDirections(
            actionId = R.id.action_global_selfie,
        ),
    ),

    @Json(name = "live_tracking")
    LIVE_TRACKING(
        liveTrackingDirections(),
    ),

    @Json(name = "ranking")
    RANKING(rankingDirections()),

    /**
     * Registration has no directions. Callers must handle a null value, since there is nothing to
     * navigate to.
     */
    @Json(name = "registration")
    REGISTRATION(null);

    companion object {
        /** The live tracking map button, under the name the timeline's header handler uses. */
        @JvmField
        val MAP = LIVE_TRACKING

        /** The registration button, under the name the timeline's header handler uses. */
        @JvmField
        val REGISTER = REGISTRATION
    }
}

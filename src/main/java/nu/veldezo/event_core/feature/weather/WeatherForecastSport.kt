package nu.veldezo.event_core.feature.weather

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Sport

/**
 * The sports a weather score is computed for, each with its label and icon.
 */
enum class WeatherForecastSport(@StringRes val stringRes: Int, @DrawableRes val resId: Int) {
    RUNNING(R.string.sport_running, R.drawable.ic_running),
    CYCLING(R.string.sport_cycling, R.drawable.ic_cycling),
    WALKING(R.string.sport_walking, R.drawable.ic_walking),
    SWIMMING(R.string.sport_swimming, R.drawable.ic_swimming);

    companion object {
        /** The weather sports of an event's sports, in the event's order; sports without one are left out. */
        @JvmStatic
        fun fromSports(sports: List<Sport>): List<WeatherForecastSport> =
            sports.mapNotNull { sport -> entries.firstOrNull { it.name == sport.name } }.distinct()
    }
}

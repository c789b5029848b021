/*
 * Maps each row of conditions to a drawable and a title string. The constructor takes the icon
 * first, the reverse of the forecast option and sport enums.
 */
package nu.veldezo.event_core.feature.weather

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * One row of the current or daily conditions list: its icon and title.
 */
enum class WeatherInfoCondition(@DrawableRes val resId: Int, @StringRes val titleRes: Int) {
    /**
     * TEMPERATURE, WIND_SPEED, UV_INDEX and HUMIDITY use the same icon and title as the
     * WeatherForecastOption constants of the same name.
     */
    TEMPERATURE(R.drawable.ic_clear_day, R.string.weather_temperature),
    RAIN_CHANCE(R.drawable.ic_cloud_drizzle, R.string.weather_rain_chance),
    RAIN_AMOUNT(R.drawable.ic_cloud_rain, R.string.weather_rain_amount),
    WIND_SPEED(R.drawable.ic_wind, R.string.weather_wind_speed),
    UV_INDEX(R.drawable.ic_sun_min, R.string.weather_uv_index),
    HUMIDITY(R.drawable.ic_haze, R.string.weather_humidity),
    VISIBILITY(R.drawable.ic_foggy, R.string.weather_visibility),
    PRESSURE(R.drawable.ic_cloudy, R.string.weather_pressure),
}

package nu.veldezo.event_core.feature.weather

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The value the hourly forecast chart shows, each with its label and icon.
 */
enum class WeatherForecastOption(@StringRes val stringRes: Int, @DrawableRes val resId: Int) {
    TEMPERATURE(R.string.weather_temperature, R.drawable.ic_clear_day),
    WIND_SPEED(R.string.weather_wind_speed, R.drawable.ic_wind),
    PRECIPITATION(R.string.weather_precipitation, R.drawable.ic_cloud_rain),
    HUMIDITY(R.string.weather_humidity, R.drawable.ic_haze),
    UV_INDEX(R.string.weather_uv_index, R.drawable.ic_sun_min),
}

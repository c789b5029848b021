package app.weather.forecast

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One condition of the forecast (icon, title and the value shown under it). */
data class WeatherDetailItem(
    @DrawableRes val icon: Int,
    @StringRes val titleRes: Int,
    val value: String,
)

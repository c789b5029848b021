/*
 * Weather conditions parsed from PascalCase JSON names, each paired with a drawable icon and a
 * label string resource. Matching is on the exact JSON name, so a value not listed here fails to
 * parse with Moshi's standard enum handling. Several conditions share one icon.
 */
package nu.veldezo.event_core.data.model

import androidx.annotation.DrawableRes
import com.squareup.moshi.Json
import com.mylaps.eventapp.maratoncdmxtelcel.R

enum class WeatherCondition(
    @DrawableRes val iconRes: Int,
    val description: Int,
) {
    @Json(name = "Clear")
    CLEAR(R.drawable.ic_clear_day, R.string.clear),

    @Json(name = "Cloudy")
    CLOUDY(R.drawable.ic_cloudy, R.string.cloudy),

    @Json(name = "Foggy")
    FOGGY(R.drawable.ic_foggy, R.string.foggy),

    @Json(name = "Haze")
    HAZE(R.drawable.ic_haze, R.string.haze),

    @Json(name = "MostlyClear")
    MOSTLY_CLEAR(R.drawable.ic_sun_min, R.string.mostly_clear),

    /**
     * Shares the plain cloudy icon with CLOUDY; only the label tells them apart.
     */
    @Json(name = "MostlyCloudy")
    MOSTLY_CLOUDY(R.drawable.ic_cloudy, R.string.mostly_cloudy),

    @Json(name = "PartlyCloudy")
    PARTLY_CLOUDY(R.drawable.ic_cloud_sun, R.string.partly_cloud),

    @Json(name = "Smoky")
    SMOKY(R.drawable.ic_smoky, R.string.smoky),

    @Json(name = "Rain")
    RAIN(R.drawable.ic_cloud_rain, R.string.rain),

    @Json(name = "Drizzle")
    DRIZZLE(R.drawable.ic_cloud_drizzle, R.string.drizzle),

    @Json(name = "Snow")
    SNOW(R.drawable.ic_cloud_snow, R.string.snow),

    @Json(name = "Windy")
    WINDY(R.drawable.ic_wind, R.string.windy),

    /**
     * The JSON name is plural while the constant is singular; only the Json annotation matters
     * when parsing.
     */
    @Json(name = "Thunderstorms")
    THUNDERSTORM(R.drawable.ic_cloud_bolt, R.string.thunderstorms),

    @Json(name = "Hail")
    HAIL(R.drawable.ic_cloud_hail, R.string.hail),

    @Json(name = "IsolatedThunderstorms")
    ISOLATED_THUNDERSTORMS(R.drawable.ic_cloud_bolt, R.string.isolated_thunderstorms),

    @Json(name = "StrongStorms")
    STRONG_STORMS(R.drawable.ic_cloud_bolt, R.string.strong_storms),

    @Json(name = "BlowingDust")
    BLOWING_DUST(R.drawable.ic_sun_dust, R.string.blowing_dust),

    @Json(name = "HeavyRain")
    HEAVY_RAIN(R.drawable.ic_cloud_rain, R.string.heavy_rain)
}

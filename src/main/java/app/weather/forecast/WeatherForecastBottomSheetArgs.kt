/*
 * Holds the navigation arguments of the weather forecast bottom sheet and rebuilds them from a
 * Bundle: day is required and isNow defaults to false.
 */
package app.weather.forecast

import android.os.Bundle
import androidx.navigation.NavArgs

data class WeatherForecastBottomSheetArgs(
    val day: String,
    val isNow: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeatherForecastBottomSheetArgs {
            // Bundle values are read with this class's class loader.
            bundle.classLoader = WeatherForecastBottomSheetArgs::class.java.classLoader
            val __day: String
            // A missing day key and a day key holding null both throw IllegalArgumentException.
            if (bundle.containsKey("day")) {
                __day = bundle.getString("day")
                    ?: throw IllegalArgumentException("Argument \"day\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"day\" is missing and does not have an android:defaultValue")
            }
            return WeatherForecastBottomSheetArgs(
                __day,
                if (bundle.containsKey("isNow")) {
                    bundle.getBoolean("isNow")
                } else {
                    false
                },
            )
        }
    }
}

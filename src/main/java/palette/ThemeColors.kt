@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package palette

import androidx.compose.material.t0_2
import androidx.compose.runtime.Composer

/**
 * Theme colours as the decompiled composables read them with their composer (declared nowhere in the sources).
 * Written: [accentColor], the material theme's secondary (accent) colour, packed (WeatherForecastLambda's current-time
 * chart line).
 */
object ThemeColors {
    fun accentColor(composer: Composer): Long = composer.consume(t0_2.a).secondary.value.toLong()
}

@file:JvmName("ListFactory")

package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.compose.bridge.ColorProvider
import app.weather.forecast.WeatherScoreContent
import nu.veldezo.event_core.feature.weather.WeatherForecastSport

/*
 * Written from the callers in app.weather.forecast.WeatherScoreContent (declared nowhere): the weather score card
 * composable and the brush of its score slider.
 */

/** The score slider's brush: the scale from suboptimal (red) over moderate (amber) to optimal (green), left to right. */
fun defaultProvider(): ColorProvider =
    ColorProvider(Brush.horizontalGradient(listOf(Color(0xFFE53935), Color(0xFFFFB300), Color(0xFF43A047))))

/**
 * The weather score card (composable, explicit composer): the running score [score] of 10 with the sport chooser and the
 * score slider, its thumb in [color]. Drawn by WeatherScoreContent's drawing kind; on recomposition its restart kind
 * calls this again.
 */
@Suppress("UNCHECKED_CAST")
fun weatherScore(
    score: Int,
    color: Long,
    onSportSelected: Function1<Any?, Any?>,
    selectedSport: WeatherForecastSport?,
    sports: List<Any?>,
    composer: Composer,
    changed: Int,
) {
    val restart = composer.startRestartGroup(-1460245307)
    (WeatherScoreContent(score, sports, selectedSport, onSportSelected, color) as (Composer, Int) -> Unit)(restart, changed)
    val scope: ScopeUpdateScope? = restart.endRestartGroup()
    scope?.updateScope(WeatherScoreContent(score, color, onSportSelected, selectedSport, sports, changed) as (Composer, Int) -> Unit)
}

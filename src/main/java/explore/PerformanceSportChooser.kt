package explore

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.event.model.DropdownItemWithIcon
import app.ui.compose.ScreenState
import app.ui.compose.chooserDropdown
import app.ui.compose.sectionHeader
import nu.veldezo.event_core.feature.weather.WeatherForecastSport

/**
 * The sport chooser under the explore screen's forecast card (material i0_2 kind 23 calls it as ff.s_2.i): the
 * selected sport's name and icon in [color], opening a dropdown of [sports]; the chosen sport goes to [onSelect].
 * The same chooser as the weather score card's (WeatherScoreContent).
 */
@Composable
fun PerformanceSportChooser(
    selectedIndex: Int,
    color: Long,
    onSelect: (Any?) -> Unit,
    sports: List<*>,
    selectedSport: Any?,
) {
    val items = sports.map {
        val sport = it as WeatherForecastSport
        DropdownItemWithIcon(stringResource(sport.stringRes), sport.resId)
    }
    CompositionLocalProvider(LocalContentColor provides Color(color.toULong())) {
        chooserDropdown(Modifier, ScreenState(items), { index -> onSelect(sports[index]) }, selectedIndex) {
            val sport = selectedSport as WeatherForecastSport
            sectionHeader(DropdownItemWithIcon(stringResource(sport.stringRes), sport.resId))
        }
    }
}

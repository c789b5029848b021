package trackingmap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.tracking.TrackingMapAction
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * The live map's weather card (TrackingMapCallback kind 3, shown with WEATHER; written: no file of the sources draws the
 * current weather): the current weather the map's view model keeps (TrackingViewModelCoroutine.loadCurrentWeather), its
 * condition, temperature and wind speed (in the colour of its speed band), as CurrentWeatherEntity formats them; nothing
 * while none is stored. A touch opens today's forecast: TrackingMapAction's forecast kind (any kind past 8, which no
 * other caller builds).
 */
@Composable
fun TrackingMapWeatherCard(fragment: TrackingMapFragment) {
    val weather = fragment.raceViewModel.weather.observeAsState().value ?: return
    val context = LocalContext.current
    Card(Modifier.padding(8.dp).clickable { TrackingMapAction(fragment, 9).invoke() }) {
        Row(
            Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(weather.conditionCode.iconRes), stringResource(weather.conditionCode.description), Modifier.size(24.dp))
            Text(weather.formatTemperature(), fontWeight = FontWeight.Bold)
            Text(weather.formatWindSpeed(context), color = Color(weather.getWindSpeedColor().toULong()))
        }
    }
}

package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.WeatherAlertSeverity

/**
 * Written new (declared nowhere): the weather sheet's alerts row (WeatherForecastContent): the number of
 * alerts and the name of the most severe one, on a card.
 */
@Composable
fun LabelContent(modifier: Modifier, count: Int, severity: WeatherAlertSeverity) {
    Card(modifier) {
        Row(
            Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(count.toString(), fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.alerts))
            Text(stringResource(severity.stringRes))
        }
    }
}

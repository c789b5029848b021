package app.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * One day of the explore screen's weather forecast row (com.google.android.gms.internal.measurement.y3_2.e, as
 * app.explore.ExploreItemLambda calls it; declared nowhere, written from that caller): the day ("EEE dd"), the
 * condition icon, then the maximum and minimum temperature; [modifier] carries the caller's click.
 */
@Composable
fun WeatherDayCell(modifier: Modifier, day: String, temperatureMax: String, temperatureMin: String, iconRes: Int) {
    Column(
        modifier.padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(day, style = MaterialTheme.typography.labelMedium)
        Icon(painterResource(iconRes), contentDescription = null, Modifier.size(24.dp))
        Text(temperatureMax, style = MaterialTheme.typography.bodyMedium)
        Text(temperatureMin, style = MaterialTheme.typography.bodySmall)
    }
}

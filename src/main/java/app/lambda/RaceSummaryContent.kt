// Written from its caller (app.lambda.LambdaDispatcher kind 25 calls it as b5_2.f(name, speed, start time,
// registered, finished, composer, changed) with the texts already formatted); no library class was found for it.
package app.lambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A race's summary: its name, then average speed, start time, registered and finished counts in one row. */
@Composable
fun RaceSummaryContent(name: String, speed: String, startTime: String, registered: String, finished: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = name, style = MaterialTheme.typography.titleMedium)
        Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = speed, style = MaterialTheme.typography.bodyMedium)
            Text(text = startTime, style = MaterialTheme.typography.bodyMedium)
            Text(text = registered, style = MaterialTheme.typography.bodyMedium)
            Text(text = finished, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/*
 * Compose UI for the weather alerts screen. WeatherAlertsContent draws a tinted, padded column
 * with a title, a lazily built list of one card per alert, and a data attribution footer. Each
 * card reports taps through a callback with no argument, and the list wraps that callback so the
 * tapped alert is passed upward.
 */
package app.explore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import app.common.DataAttribution

@Composable
fun WeatherAlertCard(
    description: String ,
    severity: String ,
    source: String ,
    title: String? ,
    time: String? ,
    onMoreDetailsClicked: () -> Unit
) {
    Card {
        // The whole column is clickable, so a tap anywhere inside the card fires
        // onMoreDetailsClicked.
        Column(modifier = Modifier.clickable(onClick = onMoreDetailsClicked)) {

            // Title and time are optional; when either is null its Text is skipped, and the card
            // shows only description, severity and source.
            title?.let { Text(text = it) }
            Text(text = description)
            Text(text = severity)
            Text(text = source)
            time?.let { Text(text = it) }

        }
    }
}
@Composable
fun WeatherAlertsContent(
    weatherAlerts: List<WeatherAlert> ,
    onMoreDetailsClicked: (WeatherAlert) -> Unit,
    onDataAttributionUrlClicked: () -> Unit
){

    // The nested scroll interop connection lets this Compose content take part in the nested
    // scrolling of a View-system parent.
    Column(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .background(MaterialTheme.colors.primary.copy(alpha = 0.12f), RectangleShape)
            .padding(16.dp)
    ){

        // Title
        Text(text = "Weather Alerts", style = MaterialTheme.typography.h1)

        // The padding on an empty Spacer sets its size: 16dp on every side gives a 32dp gap.
        Spacer(modifier = Modifier.padding(16.dp))

        // Weather Alerts Cards
        LazyColumn(verticalArrangement = Arrangement.spacedBy(32.dp)) {
            // Each card's click lambda captures its own alert, so the outer callback receives the
            // exact item that was tapped.
            items(weatherAlerts) { weatherAlert ->
                WeatherAlertCard(
                    description = weatherAlert.description ,
                    severity = weatherAlert.severity ,
                    source = weatherAlert.source ,
                    title = weatherAlert.title ,
                    time = weatherAlert.time,
                    onMoreDetailsClicked = { onMoreDetailsClicked(weatherAlert) },
                )
            }
        }

        // The gap between the list and the footer is fixed at 32dp in height.
        Spacer(modifier = Modifier.height(32.dp))

        // Clicks on the attribution link go straight to the caller's callback without any handling
        // here.
        DataAttribution(Modifier.fillMaxWidth(), onDataAttributionUrlClicked)

    }
}

/*
 * A stateless composable that shows the legal data and sources string as underlined caption text
 * and reports taps only through the given callback.
 */
package app.common

import androidx.compose.foundation.clickable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.mylaps.eventapp.maratoncdmxtelcel.R

/** The weather data's legal/sources line under the alerts; a click opens the attribution link. */
@Composable
fun DataAttribution(modifier: Modifier, onDataAttributionUrlClicked: () -> Unit) {
    // clickable is chained after the caller's modifier, so the caller's own modifiers are kept;
    // the text opens nothing itself, and what a tap does is left to onDataAttributionUrlClicked.
    Text(
        text = stringResource(R.string.view_legal_data_and_sources),
        modifier = modifier.clickable { onDataAttributionUrlClicked() },
        textDecoration = TextDecoration.Underline,
        style = MaterialTheme.typography.caption,
    )
}

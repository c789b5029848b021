/*
 * Supplies the inner content for two buttons as RowScope extensions. The first is a white label in
 * black weight, built from a formatted string resource. The second is a speaker icon, a 4dp gap
 * and text, all tinted with the palette's onPrimary colour.
 */
package app.timeline

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.colors.Palette
import com.mylaps.eventapp.maratoncdmxtelcel.R

@Composable
fun RowScope.EventEndedButtonContent(value: String) {
    Material3Text(
        text = stringResource(R.string.event_has_ended_info_button_content, value),
        color = Color.White,
        style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Black)
    )
}

@Composable
fun RowScope.SpeakerButtonContent(text: String) {
    // Shared so the icon and the label always match in colour.
    val tint = Palette.onPrimary
    Icon(painterResource(R.drawable.ic_speaker), null, tint = tint)
    Spacer(Modifier.width(4.dp))
    // The explicit ExtraBold weight overrides the Bold set on the copied style, because Text
    // merges its own parameters over the style.
    Text(
        text = text,
        color = tint,
        fontWeight = FontWeight.ExtraBold,
        style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold)
    )
}

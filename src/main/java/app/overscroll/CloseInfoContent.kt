package app.overscroll

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The content of the timeline's Close info button (app.ui.list.SponsorUiHelpers.closeInfoButton): its label in
 * [color]; a tap calls [onGetCloseInfoClicked]. Declared nowhere in the sources; written from that caller.
 */
@Composable
fun CloseInfoContent(onGetCloseInfoClicked: () -> Unit, color: Color) {
    Row(
        modifier = Modifier.clickable { onGetCloseInfoClicked() }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = "Close", color = color, fontWeight = FontWeight.SemiBold)
    }
}

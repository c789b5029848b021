@file:JvmName("AbstractValueEncoder")

// Written from its caller (app.compare.ComposeLambda's default kind calls AbstractValueEncoder.renderSportHeader(sport,
// composer, changed)); declared nowhere in the sources. The header shows the sport's icon and name.
package app.util8

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nu.veldezo.event_core.data.model.Sport

/** The sport's header: its icon, then its name. */
@Composable
fun renderSportHeader(sport: Sport) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Icon(painter = painterResource(sport.iconRes), contentDescription = null, modifier = Modifier.size(20.dp))
        Text(text = stringResource(sport.nameRes))
    }
}

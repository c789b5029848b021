package app.raltafen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * Declared nowhere in the sources; written from its callers (ParticipantHeaderLambda kind 1 and its restart lambda
 * InfoLambda, through the R8 bucket b5_2.e): one participant's header in the replay list. The avatar ([avatarUrl],
 * a dot in the participant's [color] when there is none), the [name] and the [label] ("You" for the own profile),
 * and under them a bar in the participant's colour whose alpha is [indicatorAlpha] (1 for the participant the row
 * shows, else 0). A [selected] participant's name is bold.
 */
@Composable
fun ParticipantHeaderTab(
    modifier: Modifier,
    color: Long,
    indicatorAlpha: Float,
    avatarUrl: String?,
    name: String,
    label: String,
    selected: Boolean,
) {
    val tint = Color(color.toULong())
    Column(modifier = modifier.padding(horizontal = 8.dp, vertical = 4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (avatarUrl != null) {
                AsyncImage(model = avatarUrl, contentDescription = null, modifier = Modifier.size(32.dp).clip(CircleShape))
            } else {
                Box(Modifier.size(32.dp).clip(CircleShape).background(tint))
            }
            Spacer(Modifier.width(8.dp))
            Column {
                Text(
                    name,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(label, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        Spacer(Modifier.height(4.dp))
        Box(Modifier.fillMaxWidth().height(3.dp).background(tint.copy(alpha = indicatorAlpha)))
    }
}

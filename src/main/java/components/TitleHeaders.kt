package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A header of two stacked labels: a title ([topLabel]) over a smaller second line ([bottomLabel]), [spacing] dp
 * apart; a null label is left out. Written from its caller (app.mibenix.MibenixActiveBadge, the Mibenix header
 * beside its "active" badge); declared nowhere in the sources.
 */
@Composable
fun TitleHeaderContent(modifier: Modifier = Modifier, spacing: Float = 0f, topLabel: String?, bottomLabel: String?) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
        if (topLabel != null) Text(text = topLabel, style = MaterialTheme.typography.h6)
        if (bottomLabel != null) Text(text = bottomLabel, style = MaterialTheme.typography.body2)
    }
}

package decoration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Written new: the profile screen's backdrop: the theme's primary colour fading out from the top. */
@Composable
fun ProfileBackground(modifier: Modifier = Modifier) {
    val primary = MaterialTheme.colorScheme.primary
    Box(
        modifier = modifier.background(
            Brush.verticalGradient(listOf(primary.copy(alpha = 0.15f), Color.Transparent))
        )
    )
}

package decorations

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon drawn from a vector image (ContentLambda kind 4). Declared nowhere in the sources; written from its caller. */
@Composable
fun IconBoxContent(modifier: Modifier, image: ImageVector) {
    Icon(image, contentDescription = null, modifier = modifier)
}

@file:JvmName("AsyncImages")

package imagecompose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * Java entry point (plain JVM name, declared nowhere in the sources; written from its caller, app.ui.compose.
 * LabelContent, which calls it in the compiled form asyncImage(model, modifier, contentScale, composer, changed,
 * defaults)): Coil 3's AsyncImage of [model] without a content description.
 */
@Composable
fun asyncImage(model: Any?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    AsyncImage(model = model, contentDescription = null, modifier = modifier, contentScale = contentScale)
}

@file:JvmName("RemoteImages")

package app.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * Written new (declared nowhere in the sources; shape from its caller, the race-recap card's photo): an image
 * loaded from [url] (Coil), filling its box with [contentScale].
 */
@Composable
@JvmName("image")
fun image(url: String?, contentDescription: String?, contentScale: ContentScale = ContentScale.Crop) {
    AsyncImage(model = url, contentDescription = contentDescription, modifier = Modifier, contentScale = contentScale)
}

@file:JvmName("RemoteImage")

package app.images

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * An image loaded from [url] (Coil) filling its box with [contentScale], called with the caller's composer
 * (the race participant card's avatar, app.tracking.RaceParticipantContent). [changed]/[defaults] are the
 * caller's flags; the image is always composed anew.
 */
fun display(url: String?, contentDescription: String?, contentScale: ContentScale, composer: Composer, changed: Int, defaults: Int) {
    val c: @Composable () -> Unit = {
        AsyncImage(model = url, contentDescription = contentDescription, modifier = Modifier.fillMaxSize(), contentScale = contentScale)
    }
    @Suppress("UNCHECKED_CAST")
    (c as (Composer, Int) -> Unit)(composer, 0)
}

// Stands in for landscapist-coil3's CoilImage, which is not in the lock (landscapist-coil3 pulls desktop Compose into
// the set): the image is loaded and drawn by Coil 3's AsyncImage with the image options' description, alignment,
// content scale, alpha and colour filter; the component's plugins are not applied.
package com.skydoves.landscapist.coil3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImage
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.components.ImageComponent
import com.skydoves.landscapist.components.rememberImageComponent

/** Loads the model [imageModel] gives and draws it with [imageOptions]. */
@Composable
fun CoilImage(
    imageModel: () -> Any?,
    modifier: Modifier = Modifier,
    component: ImageComponent = rememberImageComponent {},
    imageOptions: ImageOptions = ImageOptions(),
) {
    AsyncImage(
        model = imageModel(),
        contentDescription = imageOptions.contentDescription,
        modifier = modifier,
        alignment = imageOptions.alignment,
        contentScale = imageOptions.contentScale,
        alpha = imageOptions.alpha,
        colorFilter = imageOptions.colorFilter,
    )
}

package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.SubcomposeAsyncImage

/**
 * Written new: an image loaded from a URL (Coil), cropped to its bounds; loading shows while it loads and
 * failure when it cannot be loaded (or the URL is null).
 */
@Composable
fun RemoteImage(
    imageUrl: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    loading: @Composable () -> Unit = {},
    failure: @Composable () -> Unit = {},
) {
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        loading = { loading() },
        error = { failure() },
    )
}

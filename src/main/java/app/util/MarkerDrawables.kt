package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.toArgb
import app.map.CircleCropWithBorder
import app.map.MarkerStyle
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ImageRequest
import coil3.request.transformations

/**
 * The picture at [url] as an avatar marker drawable (app.compare.ChartDataLoader): loaded with the app's image
 * loader, cropped to a circle with the style's outer ring (CircleCropWithBorder, as the map markers' avatars) at the
 * style's size. A failed load gives [fallback]. Written from its caller; no library function was found for it.
 */
suspend fun loadDrawable(url: String, context: Context, style: MarkerStyle, fallback: Drawable?): Drawable? {
    val request = ImageRequest.Builder(context)
        .data(url)
        .size(style.size.toInt())
        .transformations(CircleCropWithBorder(2f, style.outerStrokeColor.toArgb()))
        .build()
    return SingletonImageLoader.get(context).execute(request).image?.asDrawable(context.resources) ?: fallback
}

package app.imaging

import android.content.Context
import android.widget.ImageView
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.target

/**
 * Declared nowhere in the sources; written from its caller (app.dispatch6.DispatchFunction kind 17, the compare
 * screen's race photo, which calls loadInto(context, imageLoader, url, name, imageView, null, defaults)).
 */
object ImageLoading {
    /**
     * Loads [url] into [imageView] with [imageLoader] (Coil 3); [contentDescription] describes the image. [placeholder]
     * and [defaults] (the compiled call's default-argument mask) change nothing: the caller passes no placeholder.
     */
    @JvmStatic
    fun loadInto(
        context: Context,
        imageLoader: ImageLoader,
        url: String?,
        contentDescription: String?,
        imageView: ImageView,
        placeholder: Any?,
        defaults: Int,
    ) {
        imageView.contentDescription = contentDescription
        imageLoader.enqueue(ImageRequest.Builder(context).data(url).target(imageView).build())
    }
}

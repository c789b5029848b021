package app.imageload

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.ImageRequest

/** The app's shared image loader (Coil's SingletonImageLoader), as the overview's event cards get it. */
object ImageLoaders {
    fun get(context: Context): RequestLoader = RequestLoader(SingletonImageLoader.get(context))
}

/** An image loader that starts requests (Coil's ImageLoader.enqueue), as the overview's event cards call it. */
class RequestLoader(val imageLoader: ImageLoader) {
    fun load(request: ImageRequest) = imageLoader.enqueue(request)
}

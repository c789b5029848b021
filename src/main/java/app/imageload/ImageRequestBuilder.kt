package app.imageload

import android.content.Context
import coil3.request.ImageRequest

/**
 * The image request builder SelfieViewModel fills (declared nowhere in the sources under this
 * name): Coil's ImageRequest.Builder, with the data to load set as a property.
 */
class ImageRequestBuilder(private val context: Context) {
    var data: Any? = null

    fun build(): ImageRequest = ImageRequest.Builder(context).data(data).build()
}

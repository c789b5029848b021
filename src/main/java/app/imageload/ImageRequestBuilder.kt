package app.imageload

import android.content.Context
import android.widget.ImageView
import coil3.request.ImageRequest
import coil3.request.target

/**
 * The image request builder SelfieViewModel fills (declared nowhere in the sources under this
 * name): Coil's ImageRequest.Builder, with the data to load set as a property.
 */
class ImageRequestBuilder(private val context: Context) {
    var data: Any? = null
    /** The view the loaded image is drawn into (ImageRequestHelper.target), or none. */
    var target: ImageView? = null

    fun build(): ImageRequest = ImageRequest.Builder(context).data(data).apply { this@ImageRequestBuilder.target?.let { view -> target(view) } }.build()
}

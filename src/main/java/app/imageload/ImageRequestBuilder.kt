package app.imageload

import android.content.Context
import android.widget.ImageView
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.transformations
import coil3.transform.Transformation

/**
 * The image request builder SelfieViewModel fills (declared nowhere in the sources under this
 * name): Coil's ImageRequest.Builder, with the data to load set as a property.
 */
class ImageRequestBuilder(private val context: Context) {
    var data: Any? = null
    /** The view the loaded image is drawn into (ImageRequestHelper.target), or none. */
    var target: ImageView? = null

    fun build(): ImageRequest = ImageRequest.Builder(context).data(data).apply { this@ImageRequestBuilder.target?.let { view -> target(view) } }
        .apply { if (this@ImageRequestBuilder.transformations.isNotEmpty()) transformations(this@ImageRequestBuilder.transformations) }.build()

    /** The transformations applied to the loaded image, in order (Coil's ImageRequest.Builder.transformations). */
    var transformations: List<Transformation> = emptyList()

    fun transformations(vararg transformations: Transformation) {
        this.transformations = transformations.toList()
    }
}

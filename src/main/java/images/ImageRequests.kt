package images

import android.widget.ImageView
import coil3.dispose

/**
 * Written new: the image requests of a view as ImageViewHolder clears them before it resets the
 * drawable (`imageRequests().clear()`): clearing disposes the view's current Coil request.
 */
fun ImageView.imageRequests(): ImageRequests = ImageRequests(this)

class ImageRequests(private val view: ImageView) {
    fun clear() = view.dispose()
}

package app.chat.notifications

import android.widget.ImageView
import coil3.dispose

/**
 * Written new: R8's name for the lookup of an image view's current image request, as the timeline
 * holders call it (`loaderFor(binding.image).cancel()` before they clear the view): cancelling
 * disposes the view's Coil request, so a late result cannot land in a recycled view.
 */
object ChatNotificationManager {
    fun loaderFor(view: ImageView): ImageViewLoader = ImageViewLoader(view)

    class ImageViewLoader(private val view: ImageView) {
        fun cancel() = view.dispose()
    }
}

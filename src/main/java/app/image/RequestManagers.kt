package app.image

import android.widget.ImageView
import coil3.dispose

/** The view's image requests, as a recycled row disposes them (`image.requestManager().dispose()`). */
fun ImageView.requestManager(): ViewRequestManager = ViewRequestManager(this)

/** The Coil requests of one image view. */
class ViewRequestManager(private val view: ImageView) {
    /** Disposes the view's current request. */
    fun dispose() = view.dispose()
}

package app.imageload

import android.widget.ImageView

/** Image request helpers of the list rows: the view a request's image is drawn into. */
object ImageRequestHelper {
    /** Draws the image of [builder]'s request into [view] once loaded. */
    @JvmStatic
    fun target(builder: ImageRequestBuilder, view: ImageView) {
        builder.target = view
    }
}

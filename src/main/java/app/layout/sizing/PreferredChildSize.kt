package app.layout.sizing

import android.graphics.Rect
import android.util.Size

/**
 * A cropping rect for an image and its expected
 * post-cropped dimensions.
 */
internal data class PreferredChildSize(
    val cropRectBeforeScaling: Rect?,

    /**
     * The size that this child should be scaled to.
     */
    val childSizeToScale: Size,

    /**
     * The original size of the child
     * before we made a selection.
     */
    val originalSelectedChildSize: Size,
)

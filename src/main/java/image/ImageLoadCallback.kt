package image

import android.view.View

/** The callback of an image load into [imageView]. */
open class ImageLoadCallback(@JvmField val imageView: View)

package imaging

import android.content.res.Resources
import android.graphics.drawable.Drawable
import coil3.Image
import coil3.asDrawable

/**
 * Coil image conversion as app.map.MarkerFactory calls it (declared nowhere in the sources): Coil's
 * Image.asDrawable.
 */
object ImageConversions {
    fun asDrawable(image: Image, resources: Resources): Drawable = image.asDrawable(resources)
}

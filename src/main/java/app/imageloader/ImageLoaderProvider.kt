package app.imageloader

import android.content.Context
import android.graphics.Bitmap
import coil3.Image
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.toBitmap as drawToBitmap

/**
 * The image loader SelfieViewModel loads the selfie overlay with (declared nowhere in the sources
 * under this name): Coil's singleton loader.
 */
object ImageLoaderProvider {
    @JvmStatic
    fun get(context: Context): ImageLoader = SingletonImageLoader.get(context)
}

/** Coil's Image drawn into a bitmap of the given size. */
fun Image.toBitmap(width: Int, height: Int): Bitmap = drawToBitmap(width, height)

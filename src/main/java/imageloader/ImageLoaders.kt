package imageloader

import android.content.Context
import coil3.SingletonImageLoader

/** Where the list rows (sponsors) get Coil's image loader: the app's singleton loader. */
object ImageLoaders {
    @JvmStatic
    fun get(context: Context): ImageLoader = SingletonImageLoader.get(context)
}

package images

/** coil3's Extras (an image request's extra values by key), under the name the decompiled code gives it. */
typealias ImageExtras = coil3.Extras

/** Coil 3's image loader for a context, as SwitchProvider kind 21 asks for it (ImageLoaders.create). */
object ImageLoaders {
    fun create(context: android.content.Context): coil3.ImageLoader = coil3.ImageLoader.Builder(context).build()
}

package app.dispatch6

/**
 * Written from its caller (app.ui.DispatchingThunk kind 24: target.createImageSource()); no library class was found
 * for it. Something that makes an image source on demand.
 */
interface ImageSourceFactory {
    fun createImageSource(): Any?
}

package app.images

/**
 * Declared nowhere in the sources; written from its caller (app.dispatch6.DispatchFunction kind 17 hands it to
 * app.imaging.ImageLoading.loadInto): the app's image loader, Coil 3's ImageLoader.
 */
typealias ImageLoaderHandle = coil3.ImageLoader

package imageloader

/** Invented name of the decompiled sources for BigImageViewer's ImageLoader.Callback (the big-image loader's listener). */
typealias ImageLoadCallback = com.github.piasy.biv.loader.ImageLoader.Callback

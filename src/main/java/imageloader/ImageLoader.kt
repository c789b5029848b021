package imageloader

/** The decompiler's name for Coil 3's image loader interface (the sponsor rows type their loader so). */
typealias ImageLoader = coil3.ImageLoader

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package imageloader

/** The decompiler's name for Coil 3's image loader (coil3.RealImageLoader, made by ImageLoader.Builder.build()). */
typealias ImageLoaderImpl = coil3.RealImageLoader

package images

/** coil3's Extras (an image request's extra values by key), under the name the decompiled code gives it. */
typealias ImageExtras = coil3.Extras

package sizing

/** coil3's Size (an image request's target width and height), under the name the decompiled code gives it. */
typealias ImageSize = coil3.size.Size

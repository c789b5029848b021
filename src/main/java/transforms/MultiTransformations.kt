package transforms

/** The chat rows name Glide's MultiTransformation (transformations applied in order) here. */
typealias MultiTransformation<T> = com.bumptech.glide.load.MultiTransformation<T>

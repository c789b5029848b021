package app.image.transform

// Applies several transformations in turn: Glide's MultiTransformation.
typealias CombinedTransformer<T> = com.bumptech.glide.load.MultiTransformation<T>

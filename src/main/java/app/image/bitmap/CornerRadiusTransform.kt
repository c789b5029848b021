package app.image.bitmap

// Rounds all corners of a chat image by a radius in pixels: Glide's RoundedCorners.
typealias CornerRadiusTransform = com.bumptech.glide.load.resource.bitmap.RoundedCorners

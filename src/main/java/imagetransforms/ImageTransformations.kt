package imagetransforms

/** The chat rows' first image transformation before the corners are rounded: Glide's CenterCrop. */
typealias ImageTransformation = com.bumptech.glide.load.resource.bitmap.CenterCrop

package app.image.bitmap

// The chat images' first transformation (crop to the view, then round): Glide's CenterCrop.
typealias ImageTransformation = com.bumptech.glide.load.resource.bitmap.CenterCrop

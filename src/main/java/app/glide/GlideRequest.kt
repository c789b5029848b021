package app.glide

// Glide's generated request builder (GlideRequest of the app's Glide module) is Glide's RequestBuilder.
typealias GlideRequest<T> = com.bumptech.glide.RequestBuilder<T>

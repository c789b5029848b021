package glidehttp

/**
 * R8 name of Glide's OkHttp integration: the model-loader factory that fetches Glide URLs through an OkHttp
 * `Call.Factory` (SharedHelper registers it for the big-image viewer's progress support).
 */
typealias HttpUrlLoaderFactory = com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory

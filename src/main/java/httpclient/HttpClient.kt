package httpclient

/** Invented name of the decompiled sources for OkHttp's OkHttpClient (SharedHelper builds Glide's HTTP client with it). */
typealias HttpClient = okhttp3.OkHttpClient

package httpclient

/** Invented name of the decompiled sources for OkHttp's OkHttpClient.Builder. */
typealias HttpClientBuilder = okhttp3.OkHttpClient.Builder

package http

/**
 * An OkHttp response: what an OkHttp callback receives (ResponseCallback.setResult) and what coil's network layer
 * turns into its NetworkResponse (AppHelpers.buildFromRequest reads code, times, headers and body of it).
 */
typealias ChatShopProductHandler = okhttp3.Response

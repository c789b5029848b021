package http

/** A network response as coil reads it (code, request and response times, headers, body). */
typealias ChatShopProductHandler = coil3.network.NetworkResponse

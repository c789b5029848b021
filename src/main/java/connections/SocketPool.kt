package connections

/** The HTTP client's connection pool (OkHttp 4.12's ConnectionPool; evictAll closes and removes the idle connections). */
typealias SocketPool = okhttp3.ConnectionPool

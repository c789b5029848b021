package shared

/**
 * Declared nowhere in the sources; R8 merged several small classes under this name: an instance kind picked by
 * [kind] (CrashReportingHandler keeps kind 13 and calls nothing on it) and OkHttp's `Platform.alpnProtocolNames`
 * (the TLS socket adapters of app.media).
 */
class SharedFunctions(@JvmField val kind: Int) {
    companion object {
        /** The ALPN names of [protocols], without HTTP/1.0 (which has no ALPN name). */
        @JvmStatic
        fun toProtocolNames(protocols: List<*>): List<String> =
            protocols.map { it.toString() }.filter { it != "http/1.0" }
    }
}

package headers

/** OkHttp's Headers.Builder under the name coil's request conversion uses. */
typealias HeaderListBuilder = okhttp3.Headers.Builder

/**
 * A new Headers.Builder. The two arguments are what R8's merged constructor carried (an id and a flag); the
 * builder itself takes none.
 */
@Suppress("UNUSED_PARAMETER")
fun HeaderListBuilder(kind: Int, flag: Boolean): okhttp3.Headers.Builder = okhttp3.Headers.Builder()

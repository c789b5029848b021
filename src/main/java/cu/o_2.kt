package cu

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder

/**
 * R8 name `cu.o_2`: Ktor's headers built from a HeadersBuilder (the case-insensitive HeadersImpl over the builder's
 * values), as app.coroutine.TableSyncLoader builds its select request's headers: `cu.o_2(headers, true)`.
 */
@Suppress("UNUSED_PARAMETER")
fun o_2(headers: HeadersBuilder, caseInsensitiveName: Boolean): Headers = headers.build()

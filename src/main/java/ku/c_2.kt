// R8 name `ku.c_2`: Ktor's HeadersBuilder, as app.coroutine.TableSyncLoader builds a request's headers with it.
package ku

typealias c_2 = io.ktor.http.HeadersBuilder

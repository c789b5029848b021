// R8 name pt.b_2: Ktor's HttpClientCall (DataLoadSuspendLambda case 2); d() is its response.
package pt

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse

typealias b_2 = HttpClientCall

/** call.response */
fun HttpClientCall.d(): HttpResponse = response

package pt

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode

/** R8 name pt.f_2: Ktor's HttpResponse ([e] = status, whose [a] is the status code's value). */
typealias f_2 = HttpResponse

fun HttpResponse.e(): HttpStatusCode = status

val HttpStatusCode.a: Int
    get() = value

package timeouts

import io.ktor.client.request.HttpRequestData
import java.io.IOException
import java.net.SocketTimeoutException

/** Ktor's socket-timeout error for a request (HttpTimeout's SocketTimeoutException(request, cause)). */
object TimeoutErrors {
    @JvmStatic
    fun socketTimeout(request: HttpRequestData, cause: IOException?): SocketTimeoutException =
        io.ktor.client.plugins.SocketTimeoutException(request, cause)
}

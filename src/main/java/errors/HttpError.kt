package errors

import com.garnoro.close.api.base.Failure

/** The server answered with an HTTP error status. */
class HttpError(val code: Long?, val message: String?) : Failure()

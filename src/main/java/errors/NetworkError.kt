package errors

import com.garnoro.close.api.base.Failure

/** The server could not be reached. */
class NetworkError(val message: String?) : Failure()

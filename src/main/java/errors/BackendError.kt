package errors

import com.garnoro.close.api.base.Failure

/** The server answered, but with an error of the given type, or with nothing usable. */
class BackendError(val errorType: ErrorType) : Failure()

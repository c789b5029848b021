package com.garnoro.close.api.converter

import com.garnoro.close.api.base.ApiFailure
import com.garnoro.close.api.base.ApiFailureType
import com.garnoro.close.api.base.Failure
import errors.BackendError
import errors.ErrorType
import errors.HttpError
import errors.NetworkError

object FailureConverter {
    /**
     * An offline device becomes a NetworkError, an HTTP error status an HttpError and an empty
     * answer a BackendError; anything else stays a plain Failure.
     */
    fun convertApiFailureToFailure(apiFailure: ApiFailure): Failure = when (apiFailure.failureType) {
        ApiFailureType.INTERNET_OFFLINE -> NetworkError(apiFailure.message)
        ApiFailureType.HTTP_ERROR -> HttpError(apiFailure.code, apiFailure.message)
        ApiFailureType.EMPTY_RESPONSE -> BackendError(ErrorType.EMPTY_RETURN_OBJECT)
        ApiFailureType.DESERIALIZATION_FAILURE, ApiFailureType.UNKNOWN -> Failure()
    }
}

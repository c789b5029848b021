/*
 * Wraps a model-level failure callback so that it accepts ApiFailure, converting each failure
 * through FailureConverter first.
 */
package com.garnoro.close.api.base

import com.garnoro.close.api.converter.FailureConverter

open class BaseApiFacade {
    fun baseFailureCallback(failureCallback: (Failure) -> Unit): (ApiFailure) -> Unit {
        return { failure -> failureCallback(FailureConverter.convertApiFailureToFailure(failure)) }
    }
}

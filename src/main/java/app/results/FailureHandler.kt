/*
 * Acts as a one-argument function that posts a FAILURE LoadResult to the held LiveData. The given
 * state is attached only when it is an ErrorState, and null is attached otherwise. Both index
 * branches do the same work, and an argument that is not a LoadState throws ClassCastException.
 */
package app.results

import androidx.lifecycle.MutableLiveData

import app.dispatch5.DispatchingWrapper

import kotlin.jvm.internal.Lambda

import failure.PaymentFailure as ErrorState
import loading.LoadState

import resource.LoadResult

import status.ResultStatus

import xv.k_2

// Posts a failure result carrying the error state, if the given state is one.
class FailureHandler(val owner: DispatchingWrapper, val resultLiveData: MutableLiveData<LoadResult>, val i: Int) : Lambda<Any?>(1), k_2 {
    override operator fun invoke(p: Any?): Any = when (i) {
        0 -> {
            val state = p as LoadState
            resultLiveData.i(LoadResult(ResultStatus.FAILURE, (state as? ErrorState)))
            Unit
        }
        else -> {
            val state = p as LoadState
            resultLiveData.i(LoadResult(ResultStatus.FAILURE, (state as? ErrorState)))
            Unit
        }
    }
}

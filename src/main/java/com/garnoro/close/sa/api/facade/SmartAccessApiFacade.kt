/*
 * Turns SmartAccess responses into plain results for the app. Each method builds the request from
 * its string arguments, starts it through the injected client and checks the response before
 * calling back. A response whose required fields are empty is logged and reported as a
 * BackendError with EMPTY_RETURN_OBJECT, and request failures pass through baseFailureCallback.
 */
package com.garnoro.close.sa.api.facade

import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.model.transfer.SmartAccessRegisterUserData
import com.garnoro.close.sa.api.SmartAccessApiClient
import com.garnoro.close.sa.api.request.GetStatusRequest
import com.garnoro.close.sa.api.request.RegisterUserRequest
import com.garnoro.close.sa.api.response.GetStatusResponse
import com.garnoro.close.sa.api.response.RegisterUserResponse
import com.garnoro.close.utils.LogForCrashlyticsException
import com.thecloseapp.close.channel.sdk.CloseChannelController
import com.garnoro.close.api.base.Failure
import errors.BackendError
import errors.ErrorType
import javax.inject.Inject

/**
 * Wraps SmartAccessApiClient so callers receive Failure values and never an empty payload.
 */
class SmartAccessApiFacade : BaseApiFacade() {

    @Inject
    lateinit var smartAccessApiClient: SmartAccessApiClient

    /**
     * The object graph fills smartAccessApiClient during construction, so the lateinit property is
     * set by the time either method runs.
     */
    init {
        CloseChannelController.getGraph().inject(this)
    }

    fun getStatus(
        clus: String,
        clev: String,
        clec: String,
        successCallback: (String) -> Unit,
        failureCallback: (Failure) -> Unit
    ) {
        val getStatusRequest = GetStatusRequest(clus, clev, clec)

        // getStatus succeeds only with a non-empty payload. An empty string goes to
        // failureCallback instead, so successCallback never receives an empty string.
        val successFacadeCallback: (GetStatusResponse) -> Unit = {
            if (it.payload.isNotEmpty()) {
                successCallback.invoke(it.payload)
            }
            else {
                LogForCrashlyticsException("Success getStatus with empty payload", null)
                failureCallback.invoke(BackendError(ErrorType.EMPTY_RETURN_OBJECT))
            }
        }

        this.smartAccessApiClient.getStatus(getStatusRequest, successFacadeCallback, baseFailureCallback(failureCallback))
    }

    fun registerUser(
        clus: String,
        clev: String,
        clec: String,
        pubKey: String,
        successCallback: (SmartAccessRegisterUserData) -> Unit,
        failureCallback: (Failure) -> Unit
    ) {
        val registerUserRequest = RegisterUserRequest(clus, clev, clec, pubKey)

        val successFacadeCallback: (RegisterUserResponse) -> Unit = {
            if (it.payload.isNotEmpty() && it.crypted.isNotEmpty()) {
                // SmartAccessRegisterUserData takes crypted first, then payload.
                val smartAccessRegisterUserData = SmartAccessRegisterUserData(it.crypted, it.payload)
                successCallback.invoke(smartAccessRegisterUserData)
            }
            else {
                LogForCrashlyticsException("Success registerUser with empty crypted or payload", null)
                failureCallback.invoke(BackendError(ErrorType.EMPTY_RETURN_OBJECT))
            }
        }

        this.smartAccessApiClient.registerUser(registerUserRequest, successFacadeCallback, baseFailureCallback(failureCallback))
    }

    companion object {
        private const val TAG = "SmartAccessFacade"
    }
}

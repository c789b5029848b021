/*
 * Starts SmartAccess requests asynchronously: each method builds the Retrofit call and enqueues it
 * with a new SmartAccessApiCallback bound to the caller's lambdas.
 */
package com.garnoro.close.sa.api

import com.garnoro.close.api.base.ApiFailure
import com.garnoro.close.sa.api.request.GetStatusRequest
import com.garnoro.close.sa.api.request.RegisterUserRequest
import com.garnoro.close.sa.api.response.GetStatusResponse
import com.garnoro.close.sa.api.response.RegisterUserResponse
import httplog.HttpLogger

class SmartAccessApiClient {

    /**
     * One logger feeds both the interceptor built by createApi and every callback, so all calls
     * made through this client share its apiLogCache.
     */
    private val logger: HttpLogger = HttpLogger()
    private val smartAccessApi: SmartAccessApi = SmartAccessApiCreator.createApi(logger)

    fun getStatus(
        request: GetStatusRequest,
        successCallback: (GetStatusResponse) -> Unit,
        failureCallback: (ApiFailure) -> Unit
    ) {
        smartAccessApi.getStatus(request)
            .enqueue(SmartAccessApiCallback(successCallback, failureCallback, logger))
    }

    fun registerUser(
        request: RegisterUserRequest,
        successCallback: (RegisterUserResponse) -> Unit,
        failureCallback: (ApiFailure) -> Unit
    ) {
        smartAccessApi.registerUser(request)
            .enqueue(SmartAccessApiCallback(successCallback, failureCallback, logger))
    }

}

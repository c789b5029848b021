/*
 * Declares the two SmartAccess endpoints as Retrofit POST calls. Each sends its request object as
 * the JSON body and returns an unstarted Call typed to its response.
 */
package com.garnoro.close.sa.api

import com.garnoro.close.sa.api.request.GetStatusRequest
import com.garnoro.close.sa.api.request.RegisterUserRequest
import com.garnoro.close.sa.api.response.GetStatusResponse
import com.garnoro.close.sa.api.response.RegisterUserResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SmartAccessApi {
    @POST("v1/user/register")
    fun registerUser(@Body registerUserRequest: RegisterUserRequest) : Call<RegisterUserResponse>
    @POST("v1/status/get")
    fun getStatus(@Body getStatusRequest: GetStatusRequest) : Call<GetStatusResponse>
}

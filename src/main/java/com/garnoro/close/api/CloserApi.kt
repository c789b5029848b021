package com.garnoro.close.api

import com.garnoro.close.model.AppUser
import com.garnoro.close.model.ChatMessage
import com.garnoro.close.model.Survey
import com.garnoro.close.model.transfer.HomeSpace
import com.garnoro.close.model.transfer.ShopProductForOrder
import com.garnoro.close.model.ShopProduct
import com.garnoro.close.model.Timetable
import com.garnoro.close.model.transfer.AllMarkChatMessageUuids
import com.garnoro.close.model.User
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The Close API as a Retrofit service, built by [CloserApiCreator] against the `api_base_url`
 * property. The endpoints belong to the API facades, which call them through [CloserApiClient].
 */
interface CloserApi {
    /** The chats (channels) the app user has joined. */
    @GET("v1/chats")
    fun getChats(): Call<List<model.Chat>>

    /** Joins the chat that the access code opens. */
    @POST("v1/chats/access-code")
    fun addChatByAccessCode(@Body request: Map<String, String>): Call<model.Chat>

    @PUT("v1/chats/{chatId}/shows/{showId}/storage")
    fun setShowFlowStorageValues(
        @Path("chatId") chatPublicId: Long,
        @Path("showId") showPublicId: Long,
        @Body keysAndValues: Map<String, String>,
    ): Call<Unit>

    @GET("v1/shows/{showId}")
    fun getShow(@Path("showId") showId: Long): Call<model.Show>

    /** Registers a verified user under the registration id and invite code; answers with the user id. */
    @POST("v1/users/verified")
    fun addVerifiedUserByRegistrationId(@Body request: Map<String, String>): Call<Map<String, String>>

    @GET("v1/users/{userId}")
    fun getUser(@Path("userId") userId: Long): Call<User>

    /** Stores the app user (nickname, consent, push token, properties, ...); answers with the stored user. */
    @PUT("v1/app-user")
    fun updateAppUser(@Body appUser: AppUser): Call<AppUser>

    @PUT("v1/app-user/device-parameters")
    fun setDeviceParameters(@Body appUser: AppUser): Call<Unit>

    /** The bytes of a private SDK image (purchased item proof, artwork, ticket); the key is "TYPE:id". */
    @GET("v1/images/{imageKey}")
    fun getImageData(@Path("imageKey") imageKey: String): Call<ResponseBody>

    @GET("v1/shop-products/{uuid}")
    fun getShopProduct(@Path("uuid") uuid: String): Call<ShopProduct>

    /** A message's purchased item collection with its items (each with its properties). */
    @GET("v1/purchased-item-collections/{uuid}")
    fun getPurchasedItemCollection(@Path("uuid") uuid: String): Call<model.ChatTimetableWithLinks>

    @GET("v1/timetables/{uuid}")
    fun getTimetable(@Path("uuid") uuid: String): Call<Timetable>

    /** The receipt of received chat messages. */
    @POST("v1/chat-messages/received")
    fun markChatMessagesAsReceived(@Body uuids: AllMarkChatMessageUuids): Call<Unit>

    /** Sends a text message to the chat (its uuid and text); answers with the stored message. */
    @POST("v1/chats/{chatId}/messages")
    fun addChatMessage(@Path("chatId") chatId: Long, @Body message: Map<String, String>): Call<ChatMessage>

    /** Sends a photo message to the chat (its uuid, text and the uploaded image's encrypted id); answers with the stored message. */
    @POST("v1/chats/{chatId}/messages")
    fun addChatMessageWithPhoto(@Path("chatId") chatId: Long, @Body message: Map<String, String>): Call<ChatMessage>

    @GET("v1/surveys/{uuid}")
    fun getSurvey(@Path("uuid") uuid: String): Call<Survey>

    /** Sends the chat's answers to a survey (SurveyApiFacade.addSurveyAnswers); the sources name no path: it follows the chat's other calls. */
    @POST("v1/chats/{chatId}/survey-answers")
    fun addSurveyAnswers(@Path("chatId") chatId: Long, @Body answers: List<com.garnoro.close.model.SurveyAnswer>): Call<Unit>

    /** The app user's home space. */
    @GET("v1/home-space")
    fun getHomeSpace(): Call<HomeSpace>

    /** Adds a shop product to the chat's open order (app.chat.sync2.PaymentOrderAction). */
    @POST("v1/chats/{chatId}/orders/open/shop-products")
    fun addShopProductToOpenOrder(@Path("chatId") chatId: Long, @Body shopProductForOrder: ShopProductForOrder): Call<Unit>

    /** Marks the chat's open order as paid offline, at the counter (app.chat.sync2.PaymentOrderAction). */
    @POST("v1/chats/{chatId}/orders/open/pay-offline")
    fun payOrderOffline(@Path("chatId") chatId: Long): Call<Unit>
}

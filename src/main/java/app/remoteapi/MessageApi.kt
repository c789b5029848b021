/*
 * Retrofit interface for one participant's messages in an event: reading them in pages, sending,
 * deleting and changing visibility. getMessages fetches the first page with a limit, and
 * getMessagesPage fetches any page by URL; both return an UpdatedPagedCollection of MessageDto.
 * Single messages are addressed by UUID, which Retrofit writes into the path through toString.
 */
package app.remoteapi

import nu.veldezo.event_core.data.remote.converter.UpdatedPagedCollection
import nu.veldezo.event_core.data.remote.request.SendMessageRequest
import nu.veldezo.event_core.data.remote.request.UpdateMessageVisibilityRequest
import nu.veldezo.event_core.data.remote.response.MessageDto
import nu.veldezo.event_core.data.remote.response.SendMessageResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.UUID

interface MessageApi {

    @GET
    suspend fun getMessagesPage(@Url url: String): UpdatedPagedCollection<MessageDto>

    /**
     * limit is sent as a query parameter and caps the number of messages in the first page.
     */
    @GET("events/{eventId}/participants/{participantId}/messages")
    suspend fun getMessages(
        @Path("eventId") eventId: Long,
        @Path("participantId") participantId: Long, @Query("limit") limit: Int
    ): UpdatedPagedCollection<MessageDto>

    @POST("events/{eventId}/participants/{participantId}/messages")
    suspend fun sendMessage(
        @Path("eventId") eventId: Long,
        @Path("participantId") participantId: Long,
        @Body body: SendMessageRequest
    ): SendMessageResponse

    /**
     * Delete and visibility update return nothing; a non-2xx status surfaces as an HttpException.
     */
    @DELETE("events/{eventId}/participants/{participantId}/messages/{messageId}")
    suspend fun deleteMessage(
        @Path("eventId") eventId: Long,
        @Path("participantId") participantId: Long,
        @Path("messageId") messageId: UUID
    )

    /**
     * The PATCH carries only the visibility change held in UpdateMessageVisibilityRequest.
     */
    @PATCH("events/{eventId}/participants/{participantId}/messages/{messageId}")
    suspend fun updateMessageVisibility(
        @Path("eventId") eventId: Long,
        @Path("participantId") participantId: Long,
        @Path("messageId") messageId: UUID,
        @Body body: UpdateMessageVisibilityRequest
    )

}

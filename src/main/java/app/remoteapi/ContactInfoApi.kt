/*
 * Retrofit interface that returns the contact information of one event, by event id.
 */
package app.remoteapi

import nu.veldezo.event_core.data.model.ContactInfo
import retrofit2.http.GET
import retrofit2.http.Path

interface ContactInfoApi {
    @GET("events/{eventId}/contact")
    suspend fun getContactInfo(@Path("eventId") eventId: Long): ContactInfo
}

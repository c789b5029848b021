/*
 * Declares a Moshi-serializable settings record whose @Json annotations map snake_case keys; only
 * gpsEnabled and firstName have defaults (false and null), which the generated adapter uses when
 * their keys are absent.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventSettings(
    val role: ProfileRole?,
    @Json(name = "start_number") val startNumber: String?,
    val newsletter: Boolean,
    @Json(name = "general_updates") val generalUpdates: Boolean,
    @Json(name = "live_tracking_updates") val liveTrackingUpdates: Boolean,
    val onboarded: OnboardingPart?,
    @Json(name = "gps_enabled") val gpsEnabled: Boolean = false,
    @Json(name = "first_name") val firstName: String? = null
)

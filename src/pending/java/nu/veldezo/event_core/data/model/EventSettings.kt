package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * The generated adapter applies the last two defaults when those keys are absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class EventSettings(
    val role: ProfileRole?,
    val start_number: String?,
    val newsletter: Boolean,
    val general_updates: Boolean,
    val live_tracking_updates: Boolean,
    val onboarded: OnboardingPart?,
    val gps_enabled: Boolean = false,
    val first_name: String? = null
)

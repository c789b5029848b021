package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.google.android.gms.maps.model.LatLng
import app.ui.util.formatLocalizedDate
import features.FeatureStore
import nu.veldezo.event_core.global.Feature
import country.Country
import java.time.ZonedDateTime
import java.time.format.FormatStyle

/**
 * Property names are the JSON keys as-is. A key missing from the payload takes the constructor
 * default where one is declared, such as an empty sport list or `FeatureStore.defaultFeatures`.
 */
@JsonClass(generateAdapter = true)
data class Event(
    val id: Long,
    val name: String,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "logo_url") val logoUrl: String?,
    @Json(name = "timeline_welcome_image_url") val timelineWelcomeImageUrl: String?,
    @Json(name = "timeline_welcome_title") val timelineWelcomeTitle: String?,
    @Json(name = "timeline_welcome_text") val timelineWelcomeText: String?,
    @Json(name = "tracking_image_url") val trackingImageUrl: String?,
    @Json(name = "live_tracking_title") val liveTrackingTitle: String?,
    @Json(name = "live_tracking_text") val liveTrackingText: String?,
    @Json(name = "date_from") val dateFrom: ZonedDateTime?,
    @Json(name = "date_to") val dateTo: ZonedDateTime?,
    @Json(name = "color_primary") val colorPrimary: String?,
    @Json(name = "color_secondary") val colorSecondary: String?,
    @Json(name = "color_primary_dark") val colorPrimaryDark: String?,
    @Json(name = "color_secondary_dark") val colorSecondaryDark: String?,
    val city: String?,
    val country: Country?,
    val latitude: Double?,
    val longitude: Double?,
    val description: String?,
    @Json(name = "all_sports") val allSports: List<Sport> = listOf(),
    val state: RaceState,
    @Json(name = "register_url") val registerUrl: String?,
    val website: String?,
    @Json(name = "active_runner_count") val activeRunnerCount: Int?,
    val application: Application?,
    @Json(name = "is_favorite") val isFavorite: Boolean = false,
    @Json(name = "privacy_policy_url") val privacyPolicyUrl: String?,
    @Json(name = "terms_conditions_url") val termsConditionsUrl: String?,
    @Json(name = "selfie_overlay_type") val selfieOverlayType: DynamicOverlayType?,
    @Json(name = "results_url") val resultsUrl: String?,
    val features: List<Feature> = FeatureStore.defaultFeatures,
    @Json(name = "access_denied") val accessDenied: Boolean = false,
    @Json(name = "hide_country_option") val hideCountryOption: Boolean = false,
    @Json(name = "external_link") val externalLink: String? = "",
    @Json(name = "close_code") val closeCode: String? = "",
    @Json(name = "close_event_id") val closeEventId: String? = ""

) {

    /**
     * Gives an empty string when `dateFrom` is null, so UI bindings never get null. Otherwise the
     * date is formatted in medium style for the device locale.
     */
    val formattedDateFrom: String
        get() = dateFrom?.formatLocalizedDate(FormatStyle.MEDIUM) ?: ""


    /**
     * Null unless both coordinates are present; a single coordinate never yields a partial
     * position.
     */
    val latLng: LatLng?
        get() = if (latitude != null && longitude != null) {
            LatLng(latitude, longitude)
        } else null

    /** The event's date text (see [formattedDateFrom]), as the event screens call it. */
    fun dateText(): String = formattedDateFrom

    fun formattedDate(): String = formattedDateFrom

    /** The event's banner picture. */
    val bannerUrl: String?
        get() = imageUrl

    /** Where the event takes place: its city. */
    val location: String?
        get() = city

    /** The event's website, the event sheet's link. */
    val linkUrl: String?
        get() = website

    /** The registration page, the event sheet's action. */
    val actionUrl: String?
        get() = registerUrl

    val participantCount: Int?
        get() = activeRunnerCount

    val startTime: ZonedDateTime?
        get() = dateFrom

    val sports: List<Sport>
        get() = allSports

    /** The event's chat channel id. */
    val closeChannelId: String?
        get() = closeEventId

    /**
     * The text that explains why following is locked at this event (the participant sheet's follow
     * button shows it in a dialog; empty or null: the locked-follow snackbar instead). Given in no
     * payload this version's adapter reads, so it stays null unless set.
     */
    var followInfo: String? = null
    /** The event's category as the event sheet shows its icon (FragmentObserver kind 5): its first sport. */
    val category: Sport?
        get() = allSports.firstOrNull()

    /**
     * Whether the event sheet hides its footer button (FragmentObserver kind 5). This version's event
     * JSON carries no such flag, and its sheet always shows the button.
     */
    val hideFooterButton: Boolean
        get() = false

    /** Whether the edit-profile screen hides the nationality row (FragmentObserver kind 7): the event's hide_country_option. */
    val hideNationality: Boolean
        get() = hideCountryOption
}

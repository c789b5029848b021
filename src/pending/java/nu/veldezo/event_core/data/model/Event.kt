package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import com.google.android.gms.maps.model.LatLng
import app.ui.util.formatLocalizedDate
import features.FeatureStore
import geo.Country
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
    val image_url: String?,
    val logo_url: String?,
    val timeline_welcome_image_url: String?,
    val timeline_welcome_title: String?,
    val timeline_welcome_text: String?,
    val tracking_image_url: String?,
    val live_tracking_title: String?,
    val live_tracking_text: String?,
    val date_from: ZonedDateTime?,
    val date_to: ZonedDateTime?,
    val color_primary: String?,
    val color_secondary: String?,
    val color_primary_dark: String?,
    val color_secondary_dark: String?,
    val city: String?,
    val country: Country?,
    val latitude: Double?,
    val longitude: Double?,
    val description: String?,
    val all_sports: List<Sport> = listOf(),
    val state: RaceState,
    val register_url: String?,
    val website: String?,
    val active_runner_count: Int?,
    val application: Application?,
    val is_favorite: Boolean = false,
    val privacy_policy_url: String?,
    val terms_conditions_url: String?,
    val selfie_overlay_type: DynamicOverlayType?,
    val results_url: String?,
    val features: List<Feature> = FeatureStore.defaultFeatures,
    val access_denied: Boolean = false,
    val hide_country_option: Boolean = false,
    val external_link: String? = "",
    val close_code: String? = "",
    val close_event_id: String? = ""

) {

    /**
     * Gives an empty string when `date_from` is null, so UI bindings never get null. Otherwise the
     * date is formatted in medium style for the device locale.
     */
    val formattedDateFrom: String
        get() = date_from?.formatLocalizedDate(FormatStyle.MEDIUM) ?: ""


    /**
     * Null unless both coordinates are present; a single coordinate never yields a partial
     * position.
     */
    val latLng: LatLng?
        get() = if (latitude != null && longitude != null) {
            LatLng(latitude, longitude)
        } else null
}

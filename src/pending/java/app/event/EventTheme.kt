package app.event

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.edit
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.MutableLiveData
import app.ui.util.formatWithPattern
import app.ui.util.isDarkMode
import app.util9.putPreferenceValue
import com.bugsnag.android.Bugsnag
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.DynamicOverlayData
import nu.veldezo.event_core.data.model.DynamicOverlayType
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.eventapp.EventApplication
import features.FeatureStore
import prefs.RankingPrefs

object EventTheme {

    val eventStore = MutableLiveData<Event?>(null)

    /**
     * Must be assigned before reading any getter that uses context, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var context: EventApplication

    val currentEvent: MutableLiveData<Event?> = eventStore

    var appId: Long? = null

    val accentColor: Int
        get() = context.getColor(R.color.colorAccent)

    /**
     * Falls back from the current event to the last race id; -1 means neither exists, which is
     * what hasEvent checks.
     */
    val eventId: Long
        get() = currentEvent.value?.id ?: RankingPrefs.lastRaceId ?: -1

    val eventName: String
        get() = currentEvent.value?.name.orEmpty()

    val hasEvent: Boolean
        get() = eventId != -1L

    val primaryColorInt: Int
        get() {
            // In dark mode the dark color wins and falls back to the normal one; a malformed color
            // string makes Color.parseColor throw IllegalArgumentException.
            val color = currentEvent.value?.let { event ->
                (if (context.isDarkMode()) event.colorPrimaryDark ?: event.colorPrimary else event.colorPrimary)?.let { Color.parseColor(it) }
            } ?: context.getColor(R.color.colorPrimary)

            return color
        }

    // While the theme flag is set, the Material colors are used instead of the event colors
    @Composable
    fun primaryComposeColor(): ComposeColor =
        if (LocalInspectionMode.current) MaterialTheme.colors.primary else ComposeColor(primaryColorInt)

    val primaryColorStateList: ColorStateList
        get() = ColorStateList.valueOf(primaryColorInt)

    val privacyPolicyUrl: String
        get() = currentEvent.value?.privacyPolicyUrl ?: context.getString(R.string.privacy_policy_url)

    val secondaryColorInt: Int
        get() {
            val color = currentEvent.value?.let { event ->
                (if (context.isDarkMode()) event.colorSecondaryDark ?: event.colorSecondary else event.colorSecondary)?.let { Color.parseColor(it) }
            } ?: accentColor

            return color
        }

    // While the theme flag is set, the Material colors are used instead of the event colors
    @Composable
    fun secondaryComposeColor(): ComposeColor =
        if (LocalInspectionMode.current) MaterialTheme.colors.secondary else ComposeColor(secondaryColorInt)

    val secondaryColorStateList: ColorStateList
        get() = ColorStateList.valueOf(secondaryColorInt)

    val dynamicOverlayData: DynamicOverlayData
        get() {
            // Without an event or an overlay type, the TRACX overlay is used, as the app's Moshi does
            // for an unknown type.
            return (currentEvent.value?.selfieOverlayType ?: DynamicOverlayType.TRACX).data
        }

    val termsUrl: String
        get() = currentEvent.value?.termsConditionsUrl ?: context.getString(R.string.terms_conditions_url)

    fun updateEvent(event: Event) {
        // Reset last viewed race if the event has changed
        if (RankingPrefs.lastRaceId != event.id) {
            RankingPrefs.lastRaceId = null
            RankingPrefs.defaultPreferences.edit {
                // -1 is stored as the "no race" value in preferences, matching the eventId
                // fallback.
                putPreferenceValue(Pair<String, Any?>("last_viewed_ranking_race", -1L))
            }
            RankingPrefs.selectedRaceId = null
        }

        // Update feature store
        FeatureStore.instance.also {
            // Features are replaced, not merged, so none from a previous event survive.
            it.features.clear()
            it.features.addAll(event.features)
        }

        // The id is persisted before the event is published to observers.
        RankingPrefs.eventId = event.id
        eventStore.postValue(event)

        if (event.id != currentEvent.value?.id) {
            // The old "Event" section is removed before the new one is added, so no keys from the
            // previous event remain.
            Bugsnag.clearMetadata("Event")
            // A missing country becomes an empty string, the date is formatted like 05-03-2024,
            // and a null appId becomes the text "null".
            val metadata = mapOf(
                "id" to event.id,
                "name" to event.name,
                "city" to event.city,
                "country" to (event.country?.code ?: ""),
                "date" to event.dateFrom?.formatWithPattern("dd-MM-yyyy"),
                "app_id" to appId.toString()
            )
            Bugsnag.addMetadata("Event", metadata)
        }
    }
}

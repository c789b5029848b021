package app.event

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.compose.material.r0_2
import androidx.compose.material.t0_2
import androidx.core.content.edit
import androidx.lifecycle.u0_2
import app.compose.bridge.ColorUtils
import overlay.OverlayDefaults
import app.ui.util.formatWithPattern
import app.ui.util.isDarkMode
import app.util9.putPreferenceValue
import com.bugsnag.android.c2_2
import com.bugsnag.android.l_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import composition.GroupComposer
import composition.GroupComposerImpl
import maps.MapUtils
import nu.veldezo.event_core.data.model.DynamicOverlayData
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.eventapp.EventApplication
import feature.FeatureStore
import settings.RankingPrefs
import theme.ThemeKeys

object EventTheme {

    val eventStore = u0_2<Event?>(null)

    /**
     * Must be assigned before reading any getter that uses context, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var context: EventApplication

    val currentEvent: u0_2<Event?> = eventStore

    var appId: Long? = null

    val accentColor: Int
        get() = context.getColor(R.color.colorAccent)

    /**
     * Falls back from the current event to the last race id; -1 means neither exists, which is
     * what hasEvent checks.
     */
    val eventId: Long
        get() = currentEvent.d()?.id ?: RankingPrefs.lastRaceId ?: -1

    val eventName: String
        get() = currentEvent.d()?.name.orEmpty()

    val hasEvent: Boolean
        get() = eventId != -1L

    val primaryColorInt: Int
        get() {
            // In dark mode the dark color wins and falls back to the normal one; a malformed color
            // string makes Color.parseColor throw IllegalArgumentException.
            val color = currentEvent.d()?.let { event ->
                (if (context.isDarkMode) event.colorPrimaryDark ?: event.colorPrimary else event.colorPrimary)?.let { Color.parseColor(it) }
            } ?: context.getColor(R.color.colorPrimary)

            return color
        }

    // While the theme flag is set, the Material colors are used instead of the event colors
    fun primaryComposeColor(composer: GroupComposer): Long {
        val inspectionMode = ThemeKeys.inspectionMode
        val composerImpl = composer as GroupComposerImpl
        if (composerImpl.consume(inspectionMode) as Boolean) {
            // Each branch opens and closes its own group with a distinct key, so the composer sees
            // a balanced group whichever branch runs.
            composerImpl.startGroup(-664325231)
            val color = (composerImpl.consume(t0_2.a) as r0_2).f()
            composerImpl.endGroup(false)
            return color
        }
        // This empty group is kept so the non-inspection branch still has a group for the composer
        // to match.
        composerImpl.startGroup(-664324737)
        composerImpl.endGroup(false)
        return ColorUtils.fromArgb(primaryColorInt)
    }

    val primaryColorStateList: ColorStateList
        get() = ColorStateList.valueOf(primaryColorInt)

    val privacyPolicyUrl: String
        get() = currentEvent.d()?.privacyPolicyUrl ?: context.getString(R.string.privacy_policy_url)

    val secondaryColorInt: Int
        get() {
            val color = currentEvent.d()?.let { event ->
                (if (context.isDarkMode) event.colorSecondaryDark ?: event.colorSecondary else event.colorSecondary)?.let { Color.parseColor(it) }
            } ?: accentColor

            return color
        }

    // While the theme flag is set, the Material colors are used instead of the event colors
    fun secondaryComposeColor(composer: GroupComposer): Long {
        val inspectionMode = ThemeKeys.inspectionMode
        val composerImpl = composer as GroupComposerImpl
        if (composerImpl.consume(inspectionMode) as Boolean) {
            composerImpl.startGroup(709557431)
            val color = (composerImpl.consume(t0_2.a) as r0_2).g()
            composerImpl.endGroup(false)
            return color
        }
        composerImpl.startGroup(709557991)
        composerImpl.endGroup(false)
        return ColorUtils.fromArgb(secondaryColorInt)
    }

    val secondaryColorStateList: ColorStateList
        get() = ColorStateList.valueOf(secondaryColorInt)

    val dynamicOverlayData: DynamicOverlayData
        get() {
            return currentEvent.d()?.selfieOverlayType?.getData() ?: OverlayDefaults.emptyData
        }

    val termsUrl: String
        get() = currentEvent.d()?.termsConditionsUrl ?: context.getString(R.string.terms_conditions_url)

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
        eventStore.k(event)

        if (event.id != currentEvent.d()?.id) {
            val metadataState: c2_2 = l_2.d().b
            // The old "Event" section is removed before the new one is added, so no keys from the
            // previous event remain.
            metadataState.a.a.remove("Event")
            metadataState.a("Event", null)
            // A missing country becomes an empty string, the date is formatted like 05-03-2024,
            // and a null appId becomes the text "null".
            val metadata = MapUtils.mapOfPairs(
                "id" to event.id,
                "name" to event.name,
                "city" to event.city,
                "country" to (event.country?.code ?: ""),
                "date" to event.dateFrom?.let { formatWithPattern("dd-MM-yyyy", it) },
                "app_id" to appId.toString()
            )
            l_2.d().a("Event", metadata)
        }
    }
}

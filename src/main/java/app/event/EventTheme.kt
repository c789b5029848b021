package app.event

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.edit
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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

    @JvmField
    val currentEvent: MutableLiveData<Event?> = eventStore

    var appId: Long? = null

    val accentColor: Int
        get() = context.getColor(R.color.colorAccent)

    /**
     * Falls back from the current event to the stored event id (updateEvent stores it); -1 means
     * neither exists, which is what hasEvent checks.
     */
    @get:JvmName("eventIdValue")
    val eventId: Long
        get() = currentEvent.value?.id ?: RankingPrefs.eventId ?: -1

    @get:JvmName("eventNameValue")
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

    @get:JvmName("primaryColorStateListValue")
    val primaryColorStateList: ColorStateList
        get() = ColorStateList.valueOf(primaryColorInt)

    @get:JvmName("privacyPolicyUrlValue")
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

    @get:JvmName("secondaryColorStateListValue")
    val secondaryColorStateList: ColorStateList
        get() = ColorStateList.valueOf(secondaryColorInt)

    @get:JvmName("dynamicOverlayDataValue")
    val dynamicOverlayData: DynamicOverlayData
        get() {
            // Without an event or an overlay type, the TRACX overlay is used, as the app's Moshi does
            // for an unknown type.
            return (currentEvent.value?.selfieOverlayType ?: DynamicOverlayType.TRACX).data
        }

    @get:JvmName("termsUrlValue")
    val termsUrl: String
        get() = currentEvent.value?.termsConditionsUrl ?: context.getString(R.string.terms_conditions_url)

    fun updateEvent(event: Event) {
        // Reset last viewed race if the event has changed
        if (RankingPrefs.eventId != event.id) {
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
    // Written new: the accessors that callers name in other forms (getX() calls from Kotlin, static
    // calls from Java, colour roles); each reads the members above.
    val event: MutableLiveData<Event?>
        get() = eventStore

    val primaryColor: Int
        @JvmName("primaryColorValue") get() = primaryColorInt

    val secondaryColor: Int
        @JvmName("secondaryColorValue") get() = secondaryColorInt

    @JvmStatic fun getEventId(): Long = eventId

    @JvmStatic fun getEventName(): String = eventName

    // The event id as the follower requests read it when they run.
    @JvmStatic fun currentId(): Long = eventId

    @JvmStatic fun hasEvent(): Boolean = hasEvent

    @JvmStatic fun setEvent(event: Event) = updateEvent(event)

    @JvmStatic fun getPrimaryColor(): Int = primaryColorInt

    @JvmStatic fun primaryColor(): Int = primaryColorInt

    @JvmStatic fun getSecondaryColor(): Int = secondaryColorInt

    @JvmStatic fun secondaryColor(): Int = secondaryColorInt

    @JvmStatic fun getPrimaryColorStateList(): ColorStateList = primaryColorStateList

    @JvmStatic fun primaryColorStateList(): ColorStateList = primaryColorStateList

    @JvmStatic fun getSecondaryColorStateList(): ColorStateList = secondaryColorStateList

    @JvmStatic fun getPrivacyPolicyUrl(): String = privacyPolicyUrl

    @JvmStatic fun getTermsUrl(): String = termsUrl

    @JvmStatic fun getDynamicOverlayData(): DynamicOverlayData = dynamicOverlayData

    // Views tinted with the event's primary colour: progress rings, texts, backgrounds and icons.
    @JvmStatic fun progressColor(): Int = primaryColorInt

    @JvmStatic fun textColor(): Int = primaryColorInt

    @JvmStatic fun tintList(): ColorStateList = primaryColorStateList

    @JvmStatic fun toneColor(): ColorStateList = primaryColorStateList

    @JvmStatic fun gradientColor(): ColorStateList = primaryColorStateList

    // A valid entry shows in the event's secondary colour, an invalid one in the error colour.
    @JvmStatic fun getSuccessColor(): Int = secondaryColorInt

    @JvmStatic fun getErrorColor(): Int = context.getColor(R.color.defErrorColor)

    @Composable
    fun getComposePrimaryColor(): ComposeColor = primaryComposeColor()

    @Composable
    fun iconTint(): ComposeColor = primaryComposeColor()

    // Java composables call these with their Composer alone: the composable body runs as a
    // composable lambda (Compose compiles `@Composable () -> T` to a Function2<Composer, Int, T>).
    private val composePrimaryColor: @Composable () -> Long = { primaryComposeColor().value.toLong() }

    private val composeSecondaryColor: @Composable () -> Long = { secondaryComposeColor().value.toLong() }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun getComposePrimaryColor(composer: Composer): Long =
        (composePrimaryColor as (Composer, Int) -> Long)(composer, 0)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun getComposeSecondaryColor(composer: Composer): Long =
        (composeSecondaryColor as (Composer, Int) -> Long)(composer, 0)

    /** The event's primary colour in composition, packed (CommonUtils' pager dots call it so). */
    @JvmStatic fun primaryColor(composer: Composer): Long = getComposePrimaryColor(composer)

    /**
     * The event's material theme (event primary and secondary colours) around [content], in the compiled composable
     * form app.tracking.ContentLambda kinds 6 and 20 call (modifier, dark flag and colours left to their defaults,
     * mask 7). Declared nowhere in the sources; written from those callers.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun content(modifier: Any?, darkTheme: Boolean, colors: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        val themed: @Composable () -> Unit = {
            MaterialTheme(colors = MaterialTheme.colors.copy(primary = primaryComposeColor(), secondary = secondaryComposeColor())) {
                (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
            }
        }
        (themed as (Composer, Int) -> Unit)(composer, 0)
    }
    /** The accent colour as compose reads it (packed colour; the showcase border of app.lambda.DispatchLambda kind 3); [composer] is the caller's. */
    @Suppress("UNUSED_PARAMETER")
    fun accentColor(composer: Composer): Long = ComposeColor(accentColor).value.toLong()
}

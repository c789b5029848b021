/*
 * Builds the parameter maps attached to analytics events and pairs them with an event name and
 * target backends. Each AnalyticsParams constructor turns its arguments into string values under
 * fixed keys with MapUtils.mapOf and hands the map to BaseAnalyticsEvent. Every constructor except
 * the one taking Any? also adds the current event_id and event_name read from EventTheme at
 * construction time, with an id of -1 or an empty name passed as null. AnalyticsEvent bundles a
 * name, one such parameter object and a provider list that defaults to Firebase alone.
 */
package app.analytics

import app.event.EventTheme
import app.util.MapUtils
import nu.veldezo.shared.analytics.Analytics.Provider

class AnalyticsParams : BaseAnalyticsEvent {

    /**
     * Both defaults are read from EventTheme at each call, so a bare AnalyticsParams() reflects
     * the current event. A null or -1 id and a null or empty name all become null values; for
     * example, eventId -1 with eventName "" yields null for both keys.
     */
    constructor(
        eventId: Long? = EventTheme.eventId,
        eventName: String? = EventTheme.eventName
    ) : super(
        MapUtils.mapOf(
            "event_id" to eventId?.let { id -> if (id != -1L) id.toString() else null },
            "event_name" to eventName?.ifEmpty { null }
        )
    )

    /**
     * The id is always stringified, while title and url go in as given and may be null.
     */
    constructor(id: Long, name: String?, url: String?) : super(
        MapUtils.mapOf(
            "shortcut_id" to id.toString(),
            "shortcut_title" to name,
            "event_id" to EventTheme.eventId.let { id -> if (id != -1L) id.toString() else null },
            "event_name" to EventTheme.eventName.let { name -> name.ifEmpty { null } },
            "shortcut_url" to url
        )
    )

    /**
     * imageTitle is stored as sponsor_name and objectType as sponsor_category.
     */
    constructor(imageTitle: String?, objectType: String?) : super(
        MapUtils.mapOf(
            "sponsor_name" to imageTitle,
            "sponsor_category" to objectType,
            "event_id" to EventTheme.eventId.let { id -> if (id != -1L) id.toString() else null },
            "event_name" to EventTheme.eventName.let { name -> name.ifEmpty { null } }
        )
    )

    /**
     * The argument goes to BaseAnalyticsEvent unchanged, and no event fields are added.
     */
    constructor(`object`: Any?) : super(`object`)

    /**
     * The flag is stored as the string "true" or "false".
     */
    constructor(isEnabled: Boolean) : super(
        MapUtils.mapOf(
            "is_enabled" to isEnabled.toString(),
            "event_id" to EventTheme.eventId.let { id -> if (id != -1L) id.toString() else null },
            "event_name" to EventTheme.eventName.let { name -> name.ifEmpty { null } }
        )
    )

    /**
     * The action value only chooses the key for the string; it is not stored itself.
     */
    constructor(`object`: String?, action: Int) : super(
        when (action) {
            // Only action 8 uses the selfie overlay key; any other value, for example 3, stores
            // the string under product_id.
            8 -> MapUtils.mapOf(
                "selfie_overlay_name" to `object`,
                "event_id" to EventTheme.eventId.let { id -> if (id != -1L) id.toString() else null },
                "event_name" to EventTheme.eventName.let { name -> name.ifEmpty { null } }
            )

            else -> MapUtils.mapOf(
                "product_id" to `object`,
                "event_id" to EventTheme.eventId.let { id -> if (id != -1L) id.toString() else null },
                "event_name" to EventTheme.eventName.let { name -> name.ifEmpty { null } }
            )
        }
    )

    /**
     * A lone Long argument resolves here rather than to the selfie constructor, because Kotlin
     * prefers the overload that needs no default argument.
     */
    constructor(participantId: Long) : super(
        MapUtils.mapOf(
            "participant_id" to participantId.toString(),
            "event_id" to EventTheme.eventId.let { id -> if (id != -1L) id.toString() else null },
            "event_name" to EventTheme.eventName.let { name -> name.ifEmpty { null } }
        )
    )

    /**
     * A lone Int argument resolves to this constructor, not to the Long one.
     */
    constructor(speed: Int) : super(
        MapUtils.mapOf(
            "speed" to speed.toString(),
            "event_id" to EventTheme.eventId.let { id -> if (id != -1L) id.toString() else null },
            "event_name" to EventTheme.eventName.let { name -> name.ifEmpty { null } }
        )
    )

    constructor(text: String?, objectType: Int, itemId: Long) : super(
        when (objectType) {
            // objectType 14 selects the update keys, and any other value selects the race keys;
            // for example, ("10K", 5, 42) gives race_id "42" and race_title "10K".
            14 -> MapUtils.mapOf(
                "update_id" to itemId.toString(),
                "update_title" to text,
                "event_id" to EventTheme.eventId.let { id -> if (id != -1L) id.toString() else null },
                "event_name" to EventTheme.eventName.let { name -> name.ifEmpty { null } }
            )

            else -> MapUtils.mapOf(
                "race_id" to itemId.toString(),
                "race_title" to text,
                "event_id" to EventTheme.eventId.let { id -> if (id != -1L) id.toString() else null },
                "event_name" to EventTheme.eventName.let { name -> name.ifEmpty { null } }
            )
        }
    )

    /**
     * A selfie update's id, as the timeline reports a click on it (EventParams(selfieId = ...));
     * missing from the sources, written from that caller. The flag only tells this constructor
     * apart from the participant one on the JVM.
     */
    constructor(selfieId: Long, selfie: Boolean = true) : super(
        MapUtils.mapOf(
            "selfie_id" to selfieId.toString(),
            "event_id" to EventTheme.eventId.let { id -> if (id != -1L) id.toString() else null },
            "event_name" to EventTheme.eventName.let { name -> name.ifEmpty { null } }
        )
    )
}

/**
 * One analytics event as the screens send it: its name, its parameters (an [AnalyticsParams] map)
 * and the backends it goes to. Declared nowhere in the sources (the class above carried its name);
 * written from its callers and from AnalyticsForwarder, which reads these three fields.
 */
class AnalyticsEvent @JvmOverloads constructor(
    val name: String,
    val params: BaseAnalyticsEvent = AnalyticsParams(),
    val providers: List<Provider> = listOf(Provider.FIREBASE),
)

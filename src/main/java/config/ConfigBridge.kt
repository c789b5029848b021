package config

import nu.veldezo.event_core.data.model.Sport

/**
 * The app build's own configuration, bound once as a singleton (SwitchingProvider id 1): the event
 * this build belongs to, the Facebook SDK keys, the version shown in About, and the sports the
 * event filter offers. This build names no event of its own and no Facebook keys, so those are
 * null: the app then keys its data with "tracx" and skips the Facebook SDK (EventApplication).
 */
class ConfigBridge {
    val eventId: Long? = null

    val facebookAppId: String? = null

    val facebookClientToken: String? = null

    val versionName: String = "1.0"

    val versionCode: Int = 1

    val eventFilters: List<Sport> = Sport.values().filter { it != Sport.UNKNOWN }

    /**
     * Whether the app shows several events: a build without an event of its own does.
     */
    val isMultiEventInApp: Boolean
        get() = eventId == null

    /** The configuration shown now (the events overview names it by this id): the build's event. */
    val currentId: Long?
        get() = eventId

    /**
     * Whether the configuration is the build's own rather than a default one a user may switch
     * away from: a build's configuration is fixed, so it always is.
     */
    val isRealConfig: Boolean
        get() = true

    /** A pull to refresh asks for the default configuration again; this build's is fixed, so there is nothing to fetch. */
    fun forceUpdateDefaultConfig() {}

    /** The sports the events overview lists (the overview fragment's settings): those the event filter offers. */
    val supportSports: List<Sport>
        get() = eventFilters
}

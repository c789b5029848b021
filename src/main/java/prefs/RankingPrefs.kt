package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.squareup.moshi.Moshi
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.AppAppearance
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.data.model.UnitTemperature
import nu.veldezo.event_core.global.Feature

/**
 * The app's stored settings over the default SharedPreferences, written from its callers: ids are
 * stored as longs with -1 for "none", id lists as one ";"-joined string ("opened_events" is
 * ","-joined), units and roles by their enum names.
 */
object RankingPrefs {
    lateinit var defaultPreferences: SharedPreferences
    lateinit var moshi: Moshi

    /** Called once by the Application before anything reads a setting. */
    fun init(context: Context, moshi: Moshi) {
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        this.moshi = moshi
    }

    private fun readId(key: String): Long? = defaultPreferences.getLong(key, -1L).takeIf { it != -1L }

    private fun writeId(key: String, id: Long?) = defaultPreferences.edit { putLong(key, id ?: -1L) }

    private fun readIds(key: String, separator: String): List<Long> =
        defaultPreferences.getString(key, null).orEmpty().split(separator).mapNotNull { it.toLongOrNull() }

    /** The selected event. */
    var eventId: Long?
        get() = readId("event_id")
        set(value) = writeId("event_id", value)

    fun currentEventId(): Long? = eventId

    fun storedEventId(): Long? = eventId

    @JvmStatic
    fun getSelectedEventId(): Long? = eventId

    fun storeEventId(id: Long) {
        eventId = id
    }

    /** The race last viewed in the rankings; -1 is stored for none. */
    var lastRaceId: Long?
        get() = readId("last_viewed_ranking_race")
        set(value) = writeId("last_viewed_ranking_race", value)

    /** The race picked on the live map. */
    var selectedRaceId: Long?
        get() = readId("selected_race_id")
        set(value) = writeId("selected_race_id", value)

    fun saveSelectedRaceId(raceId: Long) {
        selectedRaceId = raceId
    }

    fun saveTrackingRaceId(raceId: Long) = writeId("tracking_race_id", raceId)

    /** The ranking shown in the rankings list. */
    @JvmStatic
    fun getSelectedRankingId(): Long? = readId("selected_ranking_id")

    fun setSelectedRankingId(rankingId: Long?) = writeId("selected_ranking_id", rankingId)

    fun savedRankingId(): Long? = getSelectedRankingId()

    fun saveRankingId(rankingId: Long?) = setSelectedRankingId(rankingId)

    fun currentRankingId(): Long? = getSelectedRankingId()

    fun setCurrent(rankingId: Long?) = setSelectedRankingId(rankingId)

    val welcomeShown: List<Long>
        get() = readIds("welcome_shown", ";")

    val trackingIntroShown: List<Long>
        get() = readIds("tracking_intro_shown", ";")

    fun trackingIntroShownIds(): List<Long> = trackingIntroShown

    /** The events the user opened, as TimelineViewModel.saveOpenedEvent stores them. */
    fun openedEvents(preferences: SharedPreferences): List<Long> =
        preferences.getString("opened_events", null).orEmpty().split(",").mapNotNull { it.toLongOrNull() }

    fun loadSeenEvents(preferences: SharedPreferences): List<Long> = openedEvents(preferences)

    fun storedEventIds(): List<Long> = openedEvents(defaultPreferences)

    val enabledFeatures: List<Feature>
        get() = defaultPreferences.getString("enabled_features", null).orEmpty().split(";")
            .mapNotNull { name -> Feature.values().firstOrNull { it.name == name } }

    private inline fun <reified T : Enum<T>> readEnum(key: String, default: T): T =
        enumValues<T>().firstOrNull { it.name == defaultPreferences.getString(key, null) } ?: default

    fun getSpeedUnit(): UnitSpeed = readEnum("unit_speed", UnitSpeed.KILOMETERS_PER_HOUR)

    fun currentSpeedUnit(): UnitSpeed = getSpeedUnit()

    fun distanceUnit(): UnitDistance = readEnum("unit_distance", UnitDistance.KILOMETERS)

    fun currentDistanceUnit(): UnitDistance = distanceUnit()

    val unit: UnitDistance
        get() = distanceUnit()

    fun getTemperatureUnit(): UnitTemperature = readEnum("unit_temperature", UnitTemperature.CELSIUS)

    fun currentUnit(): UnitTemperature = getTemperatureUnit()

    /** The stored role, null until one is chosen. */
    @JvmStatic
    fun getRole(): ProfileRole? = ProfileRole.values().firstOrNull { it.name == defaultPreferences.getString("role", null) }

    fun getProfileRole(): ProfileRole? = getRole()

    fun setProfileRole(role: ProfileRole) = defaultPreferences.edit { putString("role", role.name) }

    /** The appearance whose night-mode setting is stored under "dark_mode_setting"; SYSTEM by default. */
    fun currentAppearance(): AppAppearance =
        AppAppearance.values().firstOrNull { it.setting == defaultPreferences.getInt("dark_mode_setting", AppAppearance.SYSTEM.setting) }
            ?: AppAppearance.SYSTEM

    private fun readTime(key: String): ZonedDateTime =
        ZonedDateTime.ofInstant(Instant.ofEpochMilli(defaultPreferences.getLong(key, 0L)), ZoneId.systemDefault())

    /** After this time the newsletter popup may show; none stored means it may show now. */
    fun popupStartTime(): ZonedDateTime = readTime("popup_start_time")

    /** After this time the follow prompt may show; none stored means it may show now. */
    fun followPromptTime(): ZonedDateTime = readTime("follow_prompt_time")

    /** The default SharedPreferences (as the onboarding's role step reads them). */
    val prefs: SharedPreferences get() = defaultPreferences
}

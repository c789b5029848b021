package settings

import nu.veldezo.event_core.data.model.UnitDistance
import prefs.RankingPrefs

/**
 * The user's display settings read by the formatting helpers.
 */
object AppSettings {

    /** The chosen distance unit, as stored in RankingPrefs. */
    fun getDistanceUnit(): UnitDistance = RankingPrefs.currentDistanceUnit()
}

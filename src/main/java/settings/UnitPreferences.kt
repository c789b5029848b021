package settings

import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import prefs.RankingPrefs

/** The units the user chose, under the name the decompiled screens read them by (stored in RankingPrefs). */
object UnitPreferences {
    @JvmStatic
    fun getUnitSpeed(): UnitSpeed = RankingPrefs.getSpeedUnit()

    @JvmStatic
    fun getDistanceUnit(): UnitDistance = RankingPrefs.distanceUnit()

    /** The distance unit, as the replay chart's formatters name it. */
    @JvmStatic
    fun distanceUnit(): UnitDistance = getDistanceUnit()

    /** The speed unit, as the replay chart's formatters name it. */
    @JvmStatic
    fun speedUnit(): UnitSpeed = getUnitSpeed()
}

package app.db

import androidx.room.RoomDatabase
import nu.veldezo.event_core.data.model.RankingStatus
import nu.veldezo.event_core.data.model.TimingType

/**
 * Holds the database and builds entityInserter from this instance during construction.
 */
public class RankingConverters(
  @JvmField
  public val database: RoomDatabase,
) {
  public val entityInserter: EntityInserter2 = EntityInserter2(this)

  /**
   * Matching is exact and case-sensitive: "official" or "OFFICIAL " throws rather than mapping.
   * These are static, so the query classes call them without an instance.
   */
  public companion object {
    /**
     * Convert string to RankingStatus enum.
     *
     * @throws IllegalArgumentException If conversion is not possible.
     */
    @JvmStatic
    public fun parseRankingStatus(_name: String): RankingStatus = when(_name) {
      "OFFICIAL" -> RankingStatus.OFFICIAL
      "UNOFFICIAL" -> RankingStatus.UNOFFICIAL
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _name)
    }

    /**
     * Convert string to TimingType enum.
     *
     * @throws IllegalArgumentException If conversion is not possible.
     */
    @JvmStatic
    public fun parseTimingType(_name: String): TimingType = when(_name) {
      "CHIPTIME" -> TimingType.CHIPTIME
      "RACETIME" -> TimingType.RACETIME
      "GUNTIME" -> TimingType.GUNTIME
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _name)
    }
  }
}

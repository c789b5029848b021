package app.player

/** Identifies a period of a timeline: its index there, and its ad group (-1 when it is no ad). */
data class PeriodId(@JvmField val uid: Int, @JvmField val adGroupIndex: Int = -1) {
    fun isAd(): Boolean = adGroupIndex != -1
}

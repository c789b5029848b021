package app.tracking

/**
 * Whom the tracking map follows by GPS: the signed-in participant and the race they run (BranchMapper case 16 builds
 * it; cases 8 and 9 read the two ids back, -1 when nobody is followed). Written from its callers.
 */
data class GpsTrackingData(
    val participantId: Long,
    val raceId: Long,
)

package app.tracking

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The live tracking map's arguments (Safe Args class declared nowhere in the sources; written from
 * TrackingMapFragment and the nav graph): startTracking, whether opening the map also starts GPS
 * tracking, isFromTile, and the participant and race to show (-1 for none).
 */
data class TrackingMapFragmentArgs(
    val startTracking: Boolean = false,
    val isFromTile: Boolean = false,
    val participantId: Long = -1L,
    val raceId: Long = -1L,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putBoolean("startTracking", startTracking)
        putBoolean("isFromTile", isFromTile)
        putLong("participantId", participantId)
        putLong("raceId", raceId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrackingMapFragmentArgs {
            bundle.classLoader = TrackingMapFragmentArgs::class.java.classLoader
            return TrackingMapFragmentArgs(
                bundle.getBoolean("startTracking", false),
                bundle.getBoolean("isFromTile", false),
                bundle.getLong("participantId", -1L),
                bundle.getLong("raceId", -1L),
            )
        }

        /** The same arguments as a view model reads them from its saved state (absent ones take their defaults). */
        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): TrackingMapFragmentArgs = TrackingMapFragmentArgs(
            handle.get<Boolean>("startTracking") ?: false,
            handle.get<Boolean>("isFromTile") ?: false,
            handle.get<Long>("participantId") ?: -1L,
            handle.get<Long>("raceId") ?: -1L,
        )
    }
}

/** The live map view model's name for the tracking map's arguments (LiveMapViewModel reads raceId and participantId). */
typealias LiveMapFragmentArgs = TrackingMapFragmentArgs

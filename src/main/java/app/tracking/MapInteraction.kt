package app.tracking

import android.os.Handler
import android.os.Looper

/**
 * The live map's user-interaction state (TrackingMapListener2.onCameraMoveStarted): set while the user
 * moves the map by gesture, with the time of the last such move; [handler] runs the delayed end of
 * the interaction (state.MapInteractionTask) on the main thread. Declared nowhere in the sources;
 * written from its caller.
 */
class MapInteraction {
    @Volatile
    var isInteracting: Boolean = false

    @Volatile
    var lastInteractionAt: Long = 0L

    val handler: Handler = Handler(Looper.getMainLooper())
}

package state

import app.tracking.MapInteraction

/**
 * The delayed task the live map arms after each gesture move (TrackingMapListener2, 10 s): kind 0
 * ends the interaction, so the map counts as untouched again. Declared nowhere in the sources;
 * written from its caller (kind 0 is the only kind built).
 */
class MapInteractionTask(private val interaction: MapInteraction, private val kind: Int) : Runnable {
    override fun run() {
        interaction.isInteracting = false
    }
}

package program

import android.view.View
import app.ui.util.navigateSafely
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.program.ProgramBottomSheetFragment

/**
 * A callback used in [ProgramBottomSheetFragment].
 */
class ProgramCallback(
    val fragment: ProgramBottomSheetFragment,
    val callbackType: Int
) : (Any?) -> Unit {

    // Type 0 handles a clicked race, any other type handles the loaded race list
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // One class serves both callbacks. callbackType picks the branch, and value is cast
        // unchecked, so a mismatched value throws ClassCastException here.
        when (callbackType) {
            0 -> onRaceClicked(value as Race)
            else -> onLoadAllRacesFinished(value as List<Race>)
        }
    }

    /**
     * Invoked when all races are loaded.
     */
    fun onLoadAllRacesFinished(races: List<Race>) {
        // Update the adapter
        fragment.adapter.submitList(races)

        // Hide loader, show content
        fragment.binding.loader.visibility = View.GONE
        fragment.binding.content.visibility = View.VISIBLE
    }

    /**
     * Invoked when a race is clicked.
     */
    fun onRaceClicked(race: Race) {
        // Navigate to the race
        fragment.navController.navigateSafely(RaceDetailDirection(race.id))
    }

}

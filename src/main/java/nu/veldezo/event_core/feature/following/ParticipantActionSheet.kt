package nu.veldezo.event_core.feature.following

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.util.navigateSafely
import com.google.android.material.snackbar.Snackbar
import nu.veldezo.event_core.data.model.Participant

/*
 * Declared nowhere in the sources; written from FollowingFragment, which names them without an import (same package):
 * the row action of a participant (openParticipantActionSheet with the screen it comes from), the position update of
 * the participant whose sheet is open, and the snackbar of the view model's messages.
 */

/** The screen a participant's action sheet is opened from. */
enum class ActionSheetLocation {
    FOLLOWING,
    SEARCH,
}

/** A participant row of a list or search, as the position updates carry it. */
data class ParticipantSearchResultItem(val participant: Participant)

/**
 * Opens the participant's action sheet: the participant detail sheet, or the pin code first for a private
 * participant not yet followed (Participant.mapMarker). Rows that are no participant are left alone.
 */
fun Fragment.openParticipantActionSheet(item: Any?, location: ActionSheetLocation) {
    val participant = (item as? ParticipantSearchResultItem)?.participant ?: item as? Participant ?: return
    findNavController().navigateSafely(participant.mapMarker)
}

/** Shows the participant's current position on the action sheet's card (a TextView). */
fun View.updateParticipantPositionCard(item: ParticipantSearchResultItem) {
    (this as? TextView)?.text = item.participant.positionText
}

/** Shows the message as a short snackbar on the fragment's view; an empty message shows nothing. */
fun Fragment.showSnackbar(message: String?) {
    val root = view ?: return
    if (!message.isNullOrEmpty()) Snackbar.make(root, message, Snackbar.LENGTH_SHORT).show()
}

package app.participant2

import android.graphics.Bitmap

/**
 * Written new: what the share-result view model (ParticipantViewModel.eventFlow) asks its screen to
 * share, declared nowhere: the story image when one is made, else the result as text.
 */
sealed interface ShareEvent {
    data class Image(val bitmap: Bitmap) : ShareEvent
    data class Text(val text: String) : ShareEvent
}

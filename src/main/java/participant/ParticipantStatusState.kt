package participant

import android.content.Context
import com.fasterxml.jackson.core.h_2
import java.time.ZonedDateTime

/**
 * Declared nowhere in the sources; written from its reader (app.ui.compose.ScreenContent, the participant status
 * row): the participant the row is about, the status message, and whether the full message (with its detail) is
 * shown instead of the short one.
 */
class ParticipantStatusState(
    val participant: Subject,
    val message: Message?,
    val showFull: Boolean,
    val detail: String?,
) {
    /** The participant as the row reads it: its current GPS status (h_2) and when it was paused. */
    interface Subject {
        fun currentStatus(): h_2
        val pausedAt: ZonedDateTime?
    }

    /** The status message: its plain text, and its short and full forms (the full one with the detail). */
    interface Message {
        fun text(context: Context): String
        fun shortText(context: Context, args: Any?): String
        fun fullText(context: Context, args: Any?, detail: String?): String
    }
}

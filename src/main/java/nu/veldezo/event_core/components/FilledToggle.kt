package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The filled follow toggle of the participant sheet (@id/topFollowButton): a container view that
 * layouts fill with the toggle's content.
 */
class FilledToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    // Written from the participant sheet's observer (ParticipantDetailObserver), which sets the label, the
    // checked state and whether the toggle looks enabled.

    /** The label (Follow / Unfollow), shown in a text view the toggle holds. */
    private val label = TextView(context).also { addView(it) }

    var text: CharSequence
        get() = label.text
        set(value) {
            label.text = value
        }

    /** Checked shows the filled (selected) state; the sheet checks it while the participant is not followed. */
    var isChecked: Boolean = false
        set(value) {
            field = value
            isSelected = value
        }

    /**
     * Whether the toggle looks enabled. It keeps taking clicks either way (the sheet's click listener decides
     * what a click does when following is not possible); a false value only dims it.
     */
    var isDisabledClickable: Boolean = true
        set(value) {
            field = value
            alpha = if (value) 1f else 0.5f
        }
}

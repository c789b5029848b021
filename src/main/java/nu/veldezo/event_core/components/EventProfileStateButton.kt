package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import nu.veldezo.event_core.data.model.Participant

/**
 * The follow button of a participant row or sheet: selected while the participant is followed;
 * isLoading disables it while a follow request runs.
 */
class EventProfileStateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    var isLoading: Boolean = false
        set(value) {
            field = value
            isEnabled = !value
        }

    fun setProfileState(participant: Participant?) {
        isSelected = participant?.isFollowing == true
    }

    /** A card without a participant (the timeline's no-profile card) shows the given state. */
    fun setProfileState(state: app.event.model.ProfileState) {
        isSelected = state == app.event.model.ProfileState.FOLLOWING
    }

    /** Shows the participant's follow state (the ranking rows bind it so: `stateButton.bind(participant)`). */
    fun bind(participant: Participant) = setProfileState(participant)
}

/** Sets [EventProfileStateButton.isLoading] under its setter's name, as the compare screen's predicate calls it. */
fun EventProfileStateButton.setLoading(loading: Boolean) {
    isLoading = loading
}

/*
 * An observer whose kind selects the reaction. Kind 0 ignores the value and restarts the
 * fragment's animation on the indicator's root view. Any other kind casts the value to
 * Participant, pops the back stack, and then navigates to that participant's detail bottom sheet.
 */
package app.pincode

import android.view.View
import androidx.lifecycle.Observer
import app.modules.ParticipantDetailBottomSheetAction
import app.ui.util.navigateSafely
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment

class PinCodeEventHandler(val fragment: FollowPinCodeFragment, val kind: Int) : Observer<Any?> {

    override fun onChanged(p1: Any?) {
        when (kind) {
            0 -> {
                val indicator: View = fragment.binding.indicator.rootView
                indicator.startAnimation(fragment.animation)
                return
            }
            else -> {
                val participant = p1 as Participant
                val id = participant.id
                val navArgs = fragment.navArgs
                navArgs.value.popBackStack()
                navArgs.value.navigateSafely(ParticipantDetailBottomSheetAction(id))
                return
            }
        }
    }
}

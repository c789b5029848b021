/*
 * Click listener for the share-profile setup step, where kind 0 shares the participant and any
 * other kind closes setup.
 */
package profile.setup

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.mylaps.eventapp.maratoncdmxtelcel.R

import model.ShareContent

import nav.NavExtensions

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment

import sharing.ShareHelper

class ShareProfileClickListener(val target: ProfileSetupShareProfileFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val viewModel = this.target.viewModel.value
                val profile = viewModel.profile.value
                // Sharing happens only when the profile is loaded, is a participant and has a
                // participant record; otherwise the click does nothing.
                if (profile != null && profile.isParticipant()) {
                    val participant: Participant? = profile.participant
                    if (participant != null) {
                        val content = ShareContent(participant.id, 2)
                        val activity: FragmentActivity = this.target.requireActivity()
                        ShareHelper.share(activity, content)
                    }
                }
                return
            }

            else -> {
                // Closes profile setup without sharing.
                NavExtensions.navigate(R.id.action_close_profile_setup, this.target.navController.value)
            }
        }
    }
}

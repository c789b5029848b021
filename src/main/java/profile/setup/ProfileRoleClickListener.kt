/*
 * Handles clicks on the role setup step, with kind choosing the action: kinds 0 to 2 select and
 * store participant, supporter or volunteer, and any other kind moves the setup on.
 */
package profile.setup

import android.view.View

import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment

class ProfileRoleClickListener(
    val fragment: ProfileSetupRoleFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> with(fragment.viewModel) {
                selectedRole.value = ProfileRole.PARTICIPANT
                profileRepository.setRole(ProfileRole.PARTICIPANT)
            }
            1 -> with(fragment.viewModel) {
                selectedRole.value = ProfileRole.SUPPORTER
                profileRepository.setRole(ProfileRole.SUPPORTER)
            }
            2 -> with(fragment.viewModel) {
                selectedRole.value = ProfileRole.VOLUNTEER
                profileRepository.setRole(ProfileRole.VOLUNTEER)
            }
            else -> with(fragment) {
                // Passes true for every role but participant, and also when no role is set, since
                // null differs from PARTICIPANT.
                setupViewModel.value.advance(viewModel.selectedRoleData.value != ProfileRole.PARTICIPANT)
            }
        }
    }
}

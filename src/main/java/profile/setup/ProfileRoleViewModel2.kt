/*
 * Holds the selected profile role, which starts as PARTICIPANT. role is the same MutableLiveData
 * as mutableRole, and mappedRole follows it through SwitchLambda(24).
 */
package profile.setup

import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel
import app.dispatch6.SwitchLambda
import nu.veldezo.event_core.data.model.ProfileRole
import repository.AppUtilsRepository

class ProfileRoleViewModel2(val repository: AppUtilsRepository) : BaseViewModel() {
    val mutableRole: MutableLiveData<ProfileRole> = MutableLiveData<ProfileRole>(ProfileRole.PARTICIPANT)
    val role: MutableLiveData<ProfileRole> = mutableRole
    val mappedRole = role.map(SwitchLambda(24))
}

package profile.setup

import androidx.lifecycle.m1_2
import androidx.lifecycle.u0_2

import app.base.BaseViewModel
import lambdas.IndexedFunction
import nu.veldezo.event_core.data.model.ProfileRole
import repository.AppUtilsRepository

class ProfileRoleViewModel2(val repository: AppUtilsRepository) : BaseViewModel() {
    /**
     * The role starts as PARTICIPANT until it is set.
     */
    val mutableRole: u0_2<ProfileRole> = u0_2<ProfileRole>(ProfileRole.PARTICIPANT)
    /**
     * This refers to the same object as mutableRole.
     */
    val role: u0_2<ProfileRole> = mutableRole
    val mappedRole = m1_2.m(role, IndexedFunction(24))
}

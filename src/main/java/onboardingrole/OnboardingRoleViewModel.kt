package onboardingrole

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Declared nowhere in the sources (written from OnboardingRoleFragment): the onboarding role step's state. The
 * chosen role is kept here and the fragment mirrors it on its toggles; continueStep hands the chosen role on as a
 * one-shot continue event (nothing happens while no role is chosen).
 */
class OnboardingRoleViewModel : ViewModel() {
    private val mutableSelectedRole = MutableLiveData<UserRole?>(null)

    /** The chosen role, null until one is chosen. */
    val selectedRole: LiveData<UserRole?> = mutableSelectedRole

    private val mutableContinueEvents = MutableLiveData<UserRole>()

    /** The role the user continued with, each time continueStep runs with a role chosen. */
    val continueEvents: LiveData<UserRole> = mutableContinueEvents

    fun selectRole(role: UserRole) {
        mutableSelectedRole.value = role
    }

    fun continueStep() {
        val role = mutableSelectedRole.value ?: return
        mutableContinueEvents.value = role
    }
}

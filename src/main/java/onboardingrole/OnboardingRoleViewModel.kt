package onboardingrole

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.event.MutableLiveEvent
import nu.veldezo.event_core.data.model.ProfileRole
import prefs.RankingPrefs

/**
 * Declared nowhere in the sources (written from OnboardingRoleFragment): the onboarding role step's state. The
 * chosen role (one of the app's ProfileRoles) is kept here and the fragment mirrors it on its toggles; continueStep
 * stores the chosen role (the stored role the timeline and profile setup read) and hands it on as a one-shot continue
 * event (nothing happens while no role is chosen).
 */
class OnboardingRoleViewModel : ViewModel() {
    private val mutableSelectedRole = MutableLiveData<ProfileRole?>(null)

    /** The chosen role, null until one is chosen. */
    val selectedRole: LiveData<ProfileRole?> = mutableSelectedRole

    private val mutableContinueEvents = MutableLiveEvent<ProfileRole>()

    /** The role the user continued with, each time continueStep runs with a role chosen. */
    val continueEvents: LiveData<ProfileRole> = mutableContinueEvents

    fun selectRole(role: ProfileRole) {
        mutableSelectedRole.value = role
    }

    fun continueStep() {
        val role = mutableSelectedRole.value ?: return
        RankingPrefs.setProfileRole(role)
        mutableContinueEvents.value = role
    }
}

package app.profile2

import android.view.View
import androidx.core.view.isVisible
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment
import nu.veldezo.event_core.feature.profile.EventProfileFragment
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment
import nu.veldezo.event_core.feature.profile.ProfileFragment

/**
 * Written new (declared nowhere in the sources): the observers of ProfileFragment's view-model values, one class
 * for all (kind picks the branch, as ProfileFragmentObserver does).
 * 0: signedIn (Boolean): tracks the profile view and shows, in the screen's frame (its layout's fixed id, which a
 *    child restored with a new view finds) in place of the progress, the anonymous profile (AnonymousProfileFragment)
 *    when signed out; signed in, the profile of the current event (EventProfileFragment) when there is one, as the
 *    stored profile is then the event's (ProfileRepository.syncProfile), else the app-wide one (GlobalProfileFragment);
 * 1: loginEvents: a login went through, so the screen shows the signed-in profile;
 * 2: logoutEvents (OnboardingPart): the next onboarding part a profile sync found (androidx.compose.material's
 *    loadProfileState posts it) goes to the activity's StartupViewModel (DispatchFunctionReference kind 9), whose
 *    update state MainActivity navigates by (MainActivityCallback kind 7);
 * 3: profileLiveData (Profile?): the stored profile decides whether the user counts as signed in.
 */
class ProfileFragmentAction(
    private val fragment: ProfileFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val signedIn = value as Boolean
                fragment.viewModel.trackSignedIn(signedIn)
                val frame = fragment.view ?: return
                frame.findViewById<View>(R.id.progress)?.isVisible = false
                val child = if (!signedIn) AnonymousProfileFragment() else if (app.event.EventTheme.hasEvent()) EventProfileFragment() else GlobalProfileFragment()
                fragment.childFragmentManager.beginTransaction().replace(frame.id, child).commit()
            }
            1 -> fragment.viewModel.mutableSignedIn.value = true
            2 -> app.compare.DispatchFunctionReference(1, fragment.sharedViewModel, app.startup.StartupViewModel::class.java, "showOnboardingPart", "showOnboardingPart(Lnu/veldezo/event_core/data/model/OnboardingPart;)V", 0, 9)(value)
            else -> {
                val signedIn = (value as Profile?) != null
                if (fragment.viewModel.mutableSignedIn.value != signedIn) {
                    fragment.viewModel.mutableSignedIn.value = signedIn
                }
            }
        }
    }
}

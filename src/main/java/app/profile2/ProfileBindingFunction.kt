package app.profile2

import android.view.View
import nu.veldezo.event_core.databinding.FragmentProfileBinding

/**
 * The bind function ProfileFragment hands to its view-binding delegate (missing from the tree, written in the
 * style of OnboardingNameBinder).
 */
object ProfileBindingFunction {
    val BINDER: (View) -> FragmentProfileBinding = FragmentProfileBinding::bind
}

package nu.veldezo.event_core.databinding

/** The generated name ProfileSetupShareProfileFragment imports; ShareProfileBinder names the class ShareProfileBinding. */
typealias FragmentProfileSetupShareProfileBinding = app.ui.binding.ShareProfileBinding

// Declared nowhere in the sources; written from their caller (app.dispatch6.DispatchFunction kind 7, the profile setup's
// notifications observer): the notifications step's bindings under the names that caller gives them.
package app.setupbinding

/** The notifications step's screen binding (fragment_profile_setup_notifications). */
typealias NotificationsSetupBinding = nu.veldezo.event_core.databinding.FragmentProfileSetupNotificationsBinding

/** One toggle row of that screen. */
typealias ToggleSettingBinding = profile.setup.NotificationToggleRowBinding

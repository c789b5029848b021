/*
 * Exposes the edit-profile screen's view-binding bind function as a function value.
 */
package app.profile

import android.view.View
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileBinding

object SettingsEditProfileBinder {
  val BINDER: (View) -> FragmentSettingsEditProfileBinding = FragmentSettingsEditProfileBinding::bind
}

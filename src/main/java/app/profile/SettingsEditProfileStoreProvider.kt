/*
 * Supplies the hosting activity's view-model store, creation extras or provider factory by kind,
 * so view models made with them are scoped to the activity.
 */
package app.profile

import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment

class SettingsEditProfileStoreProvider(
  val fragment: SettingsEditProfileFragment,
  val kind: Int,
) : () -> Any {
  override fun invoke(): Any = when (kind) {
    0 -> fragment.requireActivity().viewModelStore
    1 -> fragment.requireActivity().defaultViewModelCreationExtras
    else -> fragment.requireActivity().defaultViewModelProviderFactory
  }
}

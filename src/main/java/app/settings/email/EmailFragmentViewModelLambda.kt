/*
 * Supplies the hosting activity's view model store, creation extras or factory, so the fragment's
 * view models are scoped to the activity; requireActivity throws if the fragment is not attached.
 */
package app.settings.email

import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment

/** Activity-scoped view model providers of [SettingsEditProfileEmailFragment], selected by [id]. */
class EmailFragmentViewModelLambda(
   val fragment: SettingsEditProfileEmailFragment,
   val id: Int
) : () -> Any {

   override fun invoke(): Any = when (id) {
      0 -> fragment.requireActivity().viewModelStore
      1 -> fragment.requireActivity().defaultViewModelCreationExtras
      else -> fragment.requireActivity().defaultViewModelProviderFactory
   }
}

/*
 * Returns, by code, the activity's view model store, creation extras or factory, so view models
 * are scoped to the activity; other codes return the fragment itself. requireActivity throws if
 * the fragment is detached.
 */
package app.selfie

import nu.veldezo.event_core.feature.selfie.SelfieFragment

class SelfieOwnerProvider(private val fragment: SelfieFragment, private val action: Int) : () -> Any {

    override fun invoke(): Any {
        return when (action) {
            0 -> {
                fragment.requireActivity().viewModelStore
            }

            1 -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }

            2 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }

            else -> {
                fragment
            }
        }
    }
}

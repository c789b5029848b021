/*
 * Returns, by kind, the host activity's ViewModel store, default creation extras or default
 * ViewModel factory, and any other kind returns the fragment itself; requireActivity throws when
 * the fragment is not attached.
 */
package app.compare

import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.feature.plus.compare.myfavourites.CompareToMyFavouritesFragment

class FragmentViewModelLambda(val fragment: CompareToMyFavouritesFragment, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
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

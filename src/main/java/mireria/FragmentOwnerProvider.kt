/*
 * Returns, on each call, the host activity's view-model store (mode 0), default creation extras
 * (mode 1) or default factory (mode 2); any other mode returns the fragment itself.
 */
package mireria

import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment

class FragmentOwnerProvider(private val fragment: MireRiaFragment, private val mode: Int) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (mode) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // call this only while attached.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}

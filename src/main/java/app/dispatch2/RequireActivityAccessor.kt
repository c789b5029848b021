/*
 * Returns, depending on kind, the host activity's view model store, default creation extras or
 * default factory, and otherwise the fragment itself. requireActivity throws when the fragment is
 * detached.
 */
package app.dispatch2

import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.feature.plus.compare.event.CompareToEventFragment

class RequireActivityAccessor(val fragment: CompareToEventFragment, val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}

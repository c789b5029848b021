/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved store owner. It uses the owner's
 * default factory when the owner provides one, and otherwise the fragment's default factory.
 */
package app.elevation.chart

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import nu.veldezo.event_core.feature.timetable.TimetableFragment

class TimetableViewModelOwnerFactory(private val fragment: TimetableFragment, private val viewModelLazy: Lazy<ViewModelStoreOwner>, private val d: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here means the owner is resolved only when a factory is first requested.
        val storeOwner = viewModelLazy.value
        return storeOwner.let {
            // An owner that is only a ViewModelStoreOwner gives null here and falls through to the
            // fragment's factory.
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
        } ?: fragment.defaultViewModelProviderFactory
    }
}

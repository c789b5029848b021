/*
 * Supplies a ViewModelProvider.Factory on demand. It resolves the lazy owner and returns that
 * owner's default factory when the owner provides one, and otherwise falls back to the fragment's
 * own default factory. Every caseIndex takes this same path.
 */
package app.tracking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class DefaultViewModelFactoryLambda(
    private val fragment: TrackingMapFragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
    private val caseIndex: Int,
) : Function0<ViewModelProvider.Factory> {

    /**
     * Reading viewModelLazy.value forces the lazy owner to be created on the first call. Invoke
     * must therefore only run once that owner can be built.
     */
    override fun invoke(): ViewModelProvider.Factory = when (caseIndex) {
        0 -> (viewModelLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory

        else -> (viewModelLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

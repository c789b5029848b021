/*
 * Acts as a no-argument function that returns, depending on a fixed index, either the
 * ViewModelStore of a lazily supplied owner or that owner's default creation extras. Even indices
 * 0 through 28 return the store. Odd indices and every value outside that range, including
 * negatives and numbers above 28, return the creation extras. The Lazy is read inside invoke, so
 * the owner is only obtained when the first call reads it.
 */
package app.tracking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.EmptyCreationExtras

/**
 * Supplies either the owner's ViewModelStore (even [index]) or its default creation extras
 * (odd [index], falling back to empty extras).
 */
class ViewModelLookup(
    val ownerLazy: Lazy<ViewModelStoreOwner>,
    val index: Int
) : () -> Any? {

    /**
     * The index is set at construction, so a given instance always returns the same kind of value;
     * every even/odd pair behaves alike, so 14 yields the store and 15 the extras.
     */
    override fun invoke(): Any? = when (index) {
        0 -> ownerLazy.value.viewModelStore
        // The safe cast covers owners without a default factory: a failed cast or null extras both
        // yield EmptyCreationExtras.Empty.
        1 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: EmptyCreationExtras.Empty

        2 -> ownerLazy.value.viewModelStore
        3 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: EmptyCreationExtras.Empty

        4 -> ownerLazy.value.viewModelStore
        5 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: EmptyCreationExtras.Empty

        6 -> ownerLazy.value.viewModelStore
        7 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: EmptyCreationExtras.Empty

        8 -> ownerLazy.value.viewModelStore
        9 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: EmptyCreationExtras.Empty

        10 -> ownerLazy.value.viewModelStore
        11 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: EmptyCreationExtras.Empty

        12 -> ownerLazy.value.viewModelStore
        13 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: EmptyCreationExtras.Empty

        14 -> ownerLazy.value.viewModelStore
        15 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: EmptyCreationExtras.Empty

        16 -> ownerLazy.value.viewModelStore
        17 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: EmptyCreationExtras.Empty

        18 -> ownerLazy.value.viewModelStore
        19 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: EmptyCreationExtras.Empty

        20 -> ownerLazy.value.viewModelStore
        21 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: EmptyCreationExtras.Empty

        22 -> ownerLazy.value.viewModelStore
        23 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: EmptyCreationExtras.Empty

        24 -> ownerLazy.value.viewModelStore
        25 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: EmptyCreationExtras.Empty

        26 -> ownerLazy.value.viewModelStore
        27 -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: EmptyCreationExtras.Empty

        // 28 is the last index mapped to the store; the else branch takes every other value, so 30
        // or -2 return extras rather than a store.
        28 -> ownerLazy.value.viewModelStore
        else -> (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: EmptyCreationExtras.Empty
    }
}

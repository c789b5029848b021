/*
 * Supplies ViewModel plumbing from a lazily resolved ViewModelStoreOwner, picked by numericId.
 * Even ids from 0 to 28 return the owner's viewModelStore. Odd ids, and any id outside 0..28,
 * return its default CreationExtras, or CreationExtras.Empty when the owner provides no default
 * factory. Because the owner is read through Lazy, it is resolved on the first invoke, not when
 * this object is built.
 */
package app.dispatch2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The owner stays wrapped in Lazy so that building this object never forces the owner to resolve
 * early.
 */
class ViewModelStoreLambda(
    val owner: Lazy<ViewModelStoreOwner>,
    val numericId: Int,
) : Function0<Any?> {
    /**
     * The result depends on the id's parity and range. Id 14 returns the store and id 15 the
     * extras. Id 40 and id -2 both fall to the else branch and return extras, even though -2 is
     * even.
     */
    override fun invoke(): Any? = when (numericId) {
        0 -> ({ owner.value.viewModelStore }).invoke()
        // The safe cast yields null for owners that lack a default factory, so the elvis operator
        // returns CreationExtras.Empty instead of throwing.
        1 -> ({ (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }).invoke()
        2 -> ({ owner.value.viewModelStore }).invoke()
        3 -> ({ (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }).invoke()
        4 -> ({ owner.value.viewModelStore }).invoke()
        5 -> ({ (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }).invoke()
        6 -> ({ owner.value.viewModelStore }).invoke()
        7 -> ({ (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }).invoke()
        8 -> ({ owner.value.viewModelStore }).invoke()
        9 -> ({ (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }).invoke()
        10 -> ({ owner.value.viewModelStore }).invoke()
        11 -> ({ (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }).invoke()
        12 -> ({ owner.value.viewModelStore }).invoke()
        13 -> ({ (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }).invoke()
        14 -> ({ owner.value.viewModelStore }).invoke()
        15 -> ({ (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }).invoke()
        16 -> ({ owner.value.viewModelStore }).invoke()
        17 -> ({ (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }).invoke()
        18 -> ({ owner.value.viewModelStore }).invoke()
        19 -> ({ (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }).invoke()
        20 -> ({ owner.value.viewModelStore }).invoke()
        21 -> ({ (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }).invoke()
        22 -> ({ owner.value.viewModelStore }).invoke()
        23 -> ({ (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }).invoke()
        24 -> ({ owner.value.viewModelStore }).invoke()
        25 -> ({ (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }).invoke()
        26 -> ({ owner.value.viewModelStore }).invoke()
        27 -> ({ (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }).invoke()
        // Id 28 is the last id that returns a store, because every id above it takes the else
        // branch and returns extras.
        28 -> ({ owner.value.viewModelStore }).invoke()
        else -> ({ (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }).invoke()
    }
}

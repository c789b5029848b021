/*
 * On each call, returns either the ViewModelStore or the default CreationExtras of a lazily
 * resolved owner, chosen by type.
 */
package app.selfie2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelStoreProvider(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
    private val type: Int,
) : () -> Any {

    // Even types up to 28 supply the owner's store, every other type its creation extras
    override fun invoke(): Any {
        // Type 4 returns the store, while types 3 and 30 return extras.
        if (type in 0..28 && type % 2 == 0) {
            return viewModelLazy.value.viewModelStore
        }
        // An owner without a default factory yields CreationExtras.Empty.
        return when (val owner = viewModelLazy.value) {
            is HasDefaultViewModelProviderFactory -> {
                owner.defaultViewModelCreationExtras
            }
            else -> CreationExtras.Empty
        }
    }
}

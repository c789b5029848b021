package startnumber

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Even branches up to 28 supply the owner's ViewModelStore, all others its default creation extras.
class ViewModelStoreLazyProvider(val ownerLazy:Lazy<*>, val branch:Int): Function0<Any> {
    override fun invoke(): Any {
        // The lazy is resolved on every call. Its value must be a ViewModelStoreOwner, or this
        // cast throws.
        val owner = ownerLazy.value as ViewModelStoreOwner
        // An owner without a default factory gets EmptyCreationExtras.
        return when (branch) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> {
                owner.viewModelStore
            }else -> {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
          }}
    }
}

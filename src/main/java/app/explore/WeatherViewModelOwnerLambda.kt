package app.explore

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/** View model store (even ids) or creation extras (other ids) of a lazily resolved owner. */
class WeatherViewModelOwnerLambda(
   val lazy: Lazy<*>,
   val id: Int
) : () -> Any {

   /**
    * Even ids from 0 to 28 return the store. Every other id returns the creation extras, or
    * CreationExtras.Empty when the owner has no default factory.
    */
   override fun invoke(): Any = when (id) {
      0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 ->
         (lazy.value as ViewModelStoreOwner).viewModelStore
      else -> {
         val value = lazy.value as ViewModelStoreOwner
         val factory = value as? HasDefaultViewModelProviderFactory
         factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
      }
   }
}

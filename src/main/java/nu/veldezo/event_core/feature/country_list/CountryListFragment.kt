/*
 * Shows the continent list with a toolbar padded below the status bar and a close button that pops
 * the back stack. The adapter and the continents observer both take CountryListCallback instances
 * bound to this fragment, so both report back through it.
 */
package nu.veldezo.event_core.feature.country_list

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.coroutines.FunctionWrapper
import app.countrylist.CountryListAdapter
import app.countrylist.CountryListBinder
import app.countrylist.CountryListCallback
import app.countrylist.CountryListViewModel
import app.util9.createViewBinding

class CountryListFragment : Hilt_CountryListFragment() {

   lateinit var adapter: CountryListAdapter

   val binding by createViewBinding(CountryListBinder, null)

   val viewModel = viewModels<CountryListViewModel>()

   /**
    * This is lazy so that findNavController runs on the first close click, after the fragment is
    * attached to its navigation host.
    */
   val navigation = lazy { findNavController() }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      // Keeps the toolbar clear of the status bar.
      ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { v, insets ->
         v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
         // Returning the insets unconsumed lets the toolbar's child views still receive them.
         insets
      }

      binding.close.setOnClickListener { navigation.value.popBackStack() }

      // Set adapter
      adapter = CountryListAdapter(CountryListCallback(0, this))
      binding.recycler.adapter = adapter

      // Observe data
      viewModel.value.continents.observe(viewLifecycleOwner, FunctionWrapper(CountryListCallback(1, this), 7))
   }
}

package nu.veldezo.event_core.feature.country_list

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import app.timeline.ClickHandler
import app.coroutines.FunctionWrapper
import app.coroutines.ListenerDispatcher
import app.countrylist.CountryListAdapter
import app.countrylist.CountryListCallback
import app.countrylist.CountryListViewModel
import app.ui.util.lazyBinding
import nu.veldezo.event_core.databinding.FragmentCountryListBinding
import app.util9.createViewBinding

class CountryListFragment : Hilt_CountryListFragment() {

   /**
    * Set only in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
    */
   lateinit var adapter: CountryListAdapter

   val binding by createViewBinding(FragmentCountryListBinding::bind)

   private val viewModel by viewModels<CountryListViewModel>()

   private val statusBarLayout by lazyBinding()

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, ListenerDispatcher(17, this))

      binding.button.setOnClickListener(ClickHandler(10, this))

      // Set adapter
      adapter = CountryListAdapter(CountryListCallback(this, 0))
      binding.recyclerView.adapter = adapter

      // Observe data
      viewModel.continents.observe(viewLifecycleOwner, FunctionWrapper(CountryListCallback(this, 1), 7))
   }
}

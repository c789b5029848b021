/*
 * Searches events as the user types and lists the matches. Text changes reach the search view
 * model debounced. Pull-to-refresh, the error retry and the config view model's loading signal all
 * resubmit the current query. The resultsView stream sets the coordinator's progress, the empty
 * panel and the adapter's list, and openResults opens the timeline.
 */
package nu.veldezo.event_core.feature.events_search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import config.ConfigViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.util.lazyBinding
import app.events.list.EventsAdapter
import nu.veldezo.event_core.databinding.FragmentSearchEventsBinding
import app.searchevents.SearchEventsViewModel
import app.startup.StartupViewModel
import extensions.viewBinding
import textwatch.addTextChangeListener
import app.ui.state.ViewState

@AndroidEntryPoint
class SearchEventsFragment : Hilt_SearchEventsFragment() {

    /**
     * The block drops the adapter reference; onViewCreated creates a new adapter for each view.
     */
    val binding by viewBinding(FragmentSearchEventsBinding::bind) {
        resultsAdapter = null
    }

    val viewModel: SearchEventsViewModel by viewModels()
    private val configViewModel: ConfigViewModel by activityViewModels()
    // the star toggles the favourite as the map card does (adds at once, asks before removing)
    private val sharedViewModel by activityViewModels<StartupViewModel>()
    private val scope by lazyBinding()

    private var resultsAdapter: EventsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.clearButton.setOnClickListener {
            // Clearing the text also fires the text-change listener, so an empty query reaches the
            // view model.
            binding.searchInput.text.clear()
        }

        binding.searchInput.apply {
            addTextChangeListener { viewModel.queryChangedDebounced(it) }
            requestFocus()
        }

        val inputManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Posting defers the keyboard request until after onViewCreated returns, when the focused
        // input is attached.
        binding.searchInput.apply { post { inputManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) } }

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.submitQuery(viewModel.query)
        }

        // tracked is true here, and a favourite click first calls trackEventFavoriteClick, then
        // toggles through the startup view model.
        resultsAdapter =
            EventsAdapter(
                tracked = true,
                onResultsClick = { viewModel.trackResultsClick(it) },
                onShopCartClick = { navigateToEventShop(mapPath = null) },
                onFavoriteClick = { viewModel.trackEventFavoriteClick(it); sharedViewModel.onFavouriteClicked(requireContext(), it) }
            )
        // The keyboard is hidden on scroll only while progress is 0 or below, the value set
        // whenever the input holds text.
        binding.recyclerView.apply {
            // Hide keyboard on scroll
            setOnScrollChangeListener { _, _, _, _, _ ->
                if (binding.coordinator.progress <= 0f) {
                    (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(binding.recyclerView.windowToken, 0)
                }
            }

            adapter = resultsAdapter
        }

        configViewModel.loading.observe(viewLifecycleOwner) {
            if (it) viewModel.submitQuery(viewModel.query)
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.swipeRefresh.isRefreshing = state is ViewState.Loading
            // Each emission first hides the error panel, so only an error state shows it.
            binding.litErrorLayout.root.isVisible = false
            state.doOnError {
                binding.litErrorLayout.apply {
                    root.isVisible = true
                    retryButton.setOnClickListener {
                        viewModel.submitQuery(viewModel.query)
                    }
                }
            }
        }

        // Non-empty text sets progress to 0; otherwise the text is empty and progress becomes 1.
        // Typing "run" gives 0, and clearing the box gives 1.
        viewModel.resultsView.observe(viewLifecycleOwner) { results ->
            binding.coordinator.progress =
                when {
                    // Expand when there is text
                    binding.searchInput.text.isNotEmpty() -> 0f

                    // Collapse when there are results, or if there was no query in the first place
                    results.isEmpty() || binding.searchInput.text.isEmpty() -> 1f

                    // Don't change
                    else -> binding.coordinator.progress
                }

            // The empty panel needs zero results and a non-empty query, so an empty box never
            // shows it.
            binding.litEmptyView.root.isVisible =
                results.isEmpty() && viewModel.query.isNotEmpty()

            resultsAdapter?.submitList(results)
        }

        // A chosen event opens its timeline
        viewModel.openResults.observe(viewLifecycleOwner) {
            // The event id travels in a bundle under the event_id key.
            findNavController().navigate(com.mylaps.eventapp.maratoncdmxtelcel.R.id.action_global_timeline, androidx.core.os.bundleOf("event_id" to it.id))
        }
    }
}

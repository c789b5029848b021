/*
 * Shows the filtered event list with a row of filter presets above it. The filter view model
 * drives the screen through observed streams: state sets the spinner and error panel, filterResult
 * fills the preset row, and combinedState switches between presets and events and sets the empty
 * panel. Result clicks go back to the filter view model, whose openResults stream then opens the
 * timeline. All observers are tied to the view lifecycle, so a rebuilt view subscribes again.
 */
package nu.veldezo.event_core.feature.events_list

import analytics.AnalyticsType
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.davemorrissey.labs.subscaleview.R
import com.mylaps.eventapp.maratoncdmxtelcel.R as AppR
import dagger.hilt.android.AndroidEntryPoint
import decoration.ListItemDecoration
import app.ui.util.lazyBinding
import app.eventfilter.EventFilterViewModel
import app.startup.StartupViewModel
import app.events.list.EventsAdapter
import app.events.list.EventsListToTimelineAction
import app.ui.util.navigateSafely
import androidx.navigation.fragment.findNavController
import app.eventlist.FilterPresetAdapter
import nu.veldezo.event_core.databinding.FragmentEventsListBinding
import theme.resolveThemeColor
import app.analytics.AnalyticsEvent
import extensions.viewBinding
import app.ui.state.ViewState

@AndroidEntryPoint
class EventsListFragment : Hilt_EventsListFragment() {

    /**
     * The block detaches eventsAdapter from the events list, because that adapter is a fragment
     * field that outlives each view.
     */
    private val binding by viewBinding(FragmentEventsListBinding::bind) {
        it.eventsContainer.adapter = null
    }

    val viewModel: EventFilterViewModel by viewModels()
    // the star toggles the favourite as the map card does (adds at once, asks before removing)
    private val sharedViewModel by activityViewModels<StartupViewModel>()
    private val scope by lazyBinding()
    /**
     * Built once per fragment and attached to each new view; tracked is false here, and null
     * leaves the shop-cart action unset.
     */
    private val eventsAdapter =
        EventsAdapter(
            tracked = false,
            onResultsClick = { viewModel.onResultsClick(it) },
            onShopCartClick = null,
            onFavoriteClick = { sharedViewModel.onFavouriteClicked(requireContext(), it) }
        )
    private val headerAdapter =
        FilterPresetAdapter(
            onFilterSelected = { viewModel.onFilterSelected(it) }
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Running in onViewCreated, this logs the view event again each time the view is rebuilt.
        viewModel.analytics.tracker.track(AnalyticsEvent("event_overview_view", AnalyticsType.VIEW))

        // Pads the root by the system-bar bottom inset and passes the insets on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.root.updatePadding(
                bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            )
            insets
        }

        // Keeps the events list clear of the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.eventsContainer) { v, insets ->
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            insets
        }

        binding.swipeRefresh.apply {
            setColorSchemeColors(
                resolveThemeColor(R.attr.colorPrimary, this)
            )
            setOnRefreshListener {
                // A pull calls both refresh and refreshSelectedEvents, in that order; the error
                // panel's retry calls only refresh.
                with(viewModel) {
                    refresh()
                    refreshSelectedEvents()
                }
            }
        }

        binding.recyclerView.apply {
            addItemDecoration(
                ListItemDecoration(AppR.dimen.spacing_general_small, 2)
            )
            adapter = headerAdapter
        }
        binding.eventsContainer.adapter = eventsAdapter

        // On an error the panel shows the exception message. Nothing here hides it again; the
        // combinedState observer does that on each emission.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.swipeRefresh.isRefreshing = state is ViewState.Loading
            state.doOnError { e ->
                binding.litErrorLayout.apply {
                    root.isVisible = true
                    messageText.text = e.message
                    retryButton.setOnClickListener {
                        viewModel.refresh()
                    }
                }
            }
        }

        viewModel.filterResult.observe(viewLifecycleOwner) { result ->
            headerAdapter.submitList(result.filters) {
                // The index is read after the diff is applied, so it points into the new preset
                // list; if the last used preset is at index 3, the row scrolls there.
                val position = headerAdapter.getIndexOfLastUsedPreset()
                // The diff commits asynchronously: the view may be gone by then
                if (this@EventsListFragment.view == null) return@submitList
                binding.recyclerView.scrollToPosition(position)
            }
        }

        viewModel.combinedState.observe(viewLifecycleOwner) {
            val isEventView = it.selectEventState is ViewState.Ready

            // isInvisible keeps the preset row's space in the layout, while isVisible false
            // removes the events list from the layout.
            binding.recyclerView.isInvisible = isEventView
            binding.eventsContainer.isVisible = isEventView
            binding.litErrorLayout.root.isVisible = false
            // The empty panel needs both a Ready selection and zero events, and its text is always
            // the filtered-list message.
            binding.litEmptyLayout.root.isVisible =
                isEventView && it.eventsResult.events.isEmpty()
            binding.litEmptyLayout.messageText.text =
                getString(AppR.string.events_list_empty_message_with_filter)

            // After each new list is committed, the events scroll back to the top unless the view
            // is gone by then.
            eventsAdapter.submitList(it.eventsResult.wrappedEvents) {
                if (this@EventsListFragment.view == null) return@submitList
                binding.eventsContainer.scrollToPosition(0)
            }
        }

        // A chosen event opens its timeline
        viewModel.openResults.observe(viewLifecycleOwner) {
            findNavController().navigateSafely(EventsListToTimelineAction(it.id))
        }
    }

}

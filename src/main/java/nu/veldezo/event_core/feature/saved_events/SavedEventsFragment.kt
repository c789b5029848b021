/*
 * Shows the user's saved events in a pull-to-refresh list, and swaps in an empty-state view when
 * there are none. The fragment-scoped SavedEventsViewModel owns the list and the refresh state.
 * The activity-scoped EventViewModel is shared with other screens, so saves and unsaves made
 * elsewhere arrive through savedEventsChanged and trigger a reload. Opening an event here comes
 * back through that shared model as navigation to the timeline. Data reloads on every resume, on
 * swipe and on change notices, and the view only renders what the LiveData emits.
 */
package nu.veldezo.event_core.feature.saved_events

import android.os.Bundle
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.mylaps.eventapp.maratoncdmxtelcel.R

import event.EventViewModel

import app.events.list.EventsAdapter

import extensions.viewBinding

import navigation.lazyNavController
import dateofbirth.e

import nu.veldezo.event_core.databinding.FragmentSavedEventsBinding

import savedevents.SavedEventsViewModel

import theme.themeColor

class SavedEventsFragment() : Hilt_SavedEventsFragment() {

    private val binding by viewBinding(FragmentSavedEventsBinding::bind)

    private val savedEventsViewModel: SavedEventsViewModel by viewModels()
    private val eventViewModel: EventViewModel by activityViewModels()

    /** The saved events' view model, as the other version's load-more (app.forgotpassword.SwitchProvider kind 18) reads it. */
    val viewModel: SavedEventsViewModel
        get() = savedEventsViewModel

    private val navController by lazyNavController()

    private lateinit var eventsAdapter: EventsAdapter

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes made while this screen was not in front.
        savedEventsViewModel.refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            root.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            insets
        }

        // With attachToRoot set to true, the empty-state layout is added straight into
        // emptyContainer, whose visibility is then driven by isEmpty below.
        layoutInflater.inflate(R.layout.saved_events_empty, binding.emptyContainer, true)

        binding.backButton.setOnClickListener {
            navController.e()
        }

        //
        // Swipe Refresh Layout
        //
        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(themeColor(com.davemorrissey.labs.subscaleview.R.attr.colorPrimary, this))
            setOnRefreshListener { savedEventsViewModel.refreshData() }
        }

        eventsAdapter = EventsAdapter(
            showImage = true,
            onClick = { event -> eventViewModel.openEvent(event) },
            onUnsave = { event -> savedEventsViewModel.unsaveEvent(event) },
            onSharePermission = { event -> savedEventsViewModel.shareEvent(event) })

        binding.recyclerView.adapter = eventsAdapter

        // savedEventsChanged lives on the activity-scoped model, so changes made from other
        // screens reach this list.
        eventViewModel.savedEventsChanged.observe(viewLifecycleOwner) {
            savedEventsViewModel.refreshData()
        }

        // An opened event shows its timeline
        eventViewModel.openedEvent.observe(viewLifecycleOwner) {
            // openedEvent sits on the shared model, so a tap routed through the adapter's onClick
            // returns here as navigation carrying the event's id.
            navController.navigate(R.id.action_global_timeline, androidx.core.os.bundleOf("event_id" to it.id))
        }

        savedEventsViewModel.events.observe(viewLifecycleOwner) { events ->
            eventsAdapter.submitList(events)
        }

        savedEventsViewModel.isRefreshing.observe(viewLifecycleOwner) {
            // The spinner follows the view model's flag rather than the swipe gesture, so it
            // clears only when the model emits false.
            binding.swipeRefreshLayout.isRefreshing = it
        }

        savedEventsViewModel.isEmpty.observe(viewLifecycleOwner) {
            // The list and the empty view are toggled together, so exactly one of them is visible.
            binding.emptyContainer.isVisible = it
            binding.recyclerView.isVisible = !it
        }
    }
}

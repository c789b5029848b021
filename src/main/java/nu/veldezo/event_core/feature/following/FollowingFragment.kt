/*
 * Lists the participants the user follows, with pull-to-refresh, swipe-to-unfollow and routes to
 * finding a participant or scanning a QR code. onViewCreated tracks a view analytics event, wires
 * the buttons, attaches the adapter and swipe helper, asks the view model to load, then observes
 * view state, position updates and snackbar messages. Each view state sets the refresh spinner,
 * the adapter's flags and list, and the empty, no-connection and error layouts. The nav controller
 * and adapter are also exposed through the navigator and adapter getters.
 */
package nu.veldezo.event_core.feature.following

import app.analytics.AnalyticsEvent
import analyticsdata.EventProperties
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import following.FollowingViewModel
import following.FollowingViewState
import navhelper.navigate
import navutil.navControllerLazy
import nu.veldezo.event_core.databinding.FragmentFollowingBinding
import app.participants.ParticipantsAdapter
import app.startup.StartupViewModel
import swipe.SwipeToDeleteCallback
import app.event.EventTheme
import androidx.recyclerview.widget.ItemTouchHelper
import app.util9.createViewBinding
import androidx.core.view.ViewCompat

@AndroidEntryPoint
class FollowingFragment : Hilt_FollowingFragment() {
    val viewModel by viewModels<FollowingViewModel>()
    private val sharedViewModel by activityViewModels<StartupViewModel>()
    /**
     * The cleanup lambda detaches the adapter from rvParticipants; the adapter is a fragment field
     * that setupRecyclerView reattaches to each new view.
     */
    val binding by createViewBinding(FragmentFollowingBinding::bind) { it.rvParticipants.adapter = null }
    private val navController by navControllerLazy(this)

    /**
     * Takes the fragment itself, not viewLifecycleOwner, as lifecycle owner; an action tap opens
     * the participant action sheet tagged with the FOLLOWING location.
     */
    private val followingAdapter =
        ParticipantsAdapter(
            lifecycleOwner = this,
            isGeneralApp = !EventTheme.hasEvent(),
            onActionClicked = { openParticipantActionSheet(it, ActionSheetLocation.FOLLOWING) },
        )

    /**
     * Swipes are routed to onSwiped; the second lambda, which refreshes the view model, is handed
     * to the callback as well.
     */
    val swipeCallback = SwipeToDeleteCallback(::onSwiped) { viewModel.refresh() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.analytics.tracker.track(AnalyticsEvent("following_view", EventProperties()))
        setupBindings()
        setupRecyclerView()
        // The load is requested before the observers are attached; LiveData hands its latest value
        // to a new observer, so a state set here still reaches applyViewState.
        viewModel.loadFollowing()
        observeData()
    }

    private fun setupBindings() {
        binding.apply {
            // Returning the insets unchanged replaces the root's default inset handling with a
            // pass-through.
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets -> insets }

            backButton.setOnClickListener { requireActivity().onBackPressed() }

            fab.setOnClickListener { onAddClicked() }
            buttonQr.setOnClickListener { onScanQrClicked() }

            // Action buttons are tinted with the primary color and only shown in the event app
            fab.imageTintList = EventTheme.getPrimaryColorStateList()
            fab.isVisible = EventTheme.hasEvent()

            buttonQr.imageTintList = EventTheme.getPrimaryColorStateList()
            buttonQr.isVisible = EventTheme.hasEvent()

            amsRefreshLayout.setOnRefreshListener {
                viewModel.refresh()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.apply {
            rvParticipants.adapter = followingAdapter

            // Setup swipe to delete function
            val itemTouchHelper = ItemTouchHelper(swipeCallback)
            // Attaching the touch helper is what makes rows swipeable; without it swipeCallback
            // never receives swipes.
            itemTouchHelper.attachToRecyclerView(rvParticipants)

            // Empty state buttons are only shown in the event app
            layoutEmptyState.buttonScanQr.isVisible = EventTheme.hasEvent()
            layoutEmptyState.buttonSearch.isVisible = EventTheme.hasEvent()

            layoutEmptyState.buttonScanQr.setOnClickListener {
                onScanQrClicked()
            }

            // The search button's icon and text take the event's primary color.
            layoutEmptyState.buttonSearch.iconTint = EventTheme.getPrimaryColorStateList()
            layoutEmptyState.buttonSearch.setTextColor(EventTheme.getPrimaryColor())

            layoutEmptyState.buttonSearch.setOnClickListener {
                onAddClicked()
            }
        }
    }

    private fun observeData() {
        viewModel.viewState.observe(viewLifecycleOwner, ::applyViewState)
        viewModel.participantPositionUpdate.observe(viewLifecycleOwner, ::handleParticipantPositionUpdate)
        viewModel.snackbarMessage.observe(viewLifecycleOwner, ::showSnackbar)
    }

    private fun applyViewState(viewState: FollowingViewState) {
        binding.apply {
            // A fresh load (append=false, loading=true) shows the swipe spinner; a page load
            // (append=true, loading=true) leaves it off and sets isLoadingMore instead.
            amsRefreshLayout.isRefreshing = !viewState.append && viewState.loading

            followingAdapter.apply {
                isLoadingMore = viewState.append && viewState.loading
                isOnline = viewState.online
                isRefreshing = !viewState.append && viewState.loading

                // Offline with append keeps the current rows; offline without append clears them
                // so the no-connection layout stands alone.
                if (viewState.online) {
                    submitList(viewState.participants)
                } else if (!viewState.append) {
                    submitList(listOf())
                }
            }

            // Reads viewStateData at call time rather than the passed state; a null value makes
            // the isEmpty check false and keeps the empty layout hidden, and the error check below
            // behaves the same way.
            layoutEmptyState.root.isVisible =
                viewState.online &&
                viewModel.viewStateData.value?.participants?.isEmpty() == true &&
                !viewState.loading &&
                !viewState.append

            layoutNoConnection.root.isVisible = !viewState.online

            layoutError.root.isVisible =
                viewState.online &&
                viewModel.viewStateData.value?.error == true &&
                !viewState.append
        }
    }

    /**
     * Position updates refresh the card only while the action sheet is visible; otherwise they are
     * dropped.
     */
    private fun handleParticipantPositionUpdate(participant: ParticipantSearchResultItem) {
        binding.actionSheetRoot.apply {
            if (isVisible) {
                updateParticipantPositionCard(participant)
            }
        }
    }

    /**
     * Only the adapter position is used, so it has to line up with the list the view model last
     * submitted.
     */
    private fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        // Delete item from list
        viewModel.unfollow(position)
    }

    /**
     * Each tap records an analytics event before navigating by a fragment action id.
     */
    fun onAddClicked() {
        viewModel.analytics.tracker.track(AnalyticsEvent("following_click_add", EventProperties()))
        navigate(R.id.action_favoritesFragment_to_findParticipantsFragment, navController)
    }

    fun onScanQrClicked() {
        viewModel.analytics.tracker.track(AnalyticsEvent("following_click_scan_qr", EventProperties()))
        navigate(R.id.action_favoritesFragment_to_scanQrFragment, navController)
    }

    /** The nav controller, under the name FollowingActions navigates by. */
    val navigator
        get() = navController

    /** The list adapter, under the name FollowingActions reads it by. */
    val adapter
        get() = followingAdapter
}

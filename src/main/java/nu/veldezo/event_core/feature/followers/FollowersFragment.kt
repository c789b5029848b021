/*
 * Shows the user's followers in a paged list with pull-to-refresh, load-more and a confirmed
 * remove action. onViewCreated wires the back button and refresh layout, attaches the adapter,
 * then observes the view model. From then on each emitted view state drives the refresh spinner,
 * the adapter's flags and list, and which of the empty, no-connection and error layouts shows.
 * Remove and load-more taps come back from the adapter and end in view model calls.
 */
package nu.veldezo.event_core.feature.followers

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import app.followers.FollowersAdapter
import app.followers.FollowersViewModel
import followers.FollowersViewState
import navutil.navControllerLazy
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.event_core.databinding.FragmentFollowersBinding
import app.event.EventTheme
import themeutil.ThemeColors
import app.util9.createViewBinding
import androidx.core.view.ViewCompat

@AndroidEntryPoint
class FollowersFragment : Hilt_FollowersFragment() {
    /**
     * The cleanup lambda detaches the adapter from the recycler view; the adapter is a fragment
     * field and setupRecyclerView reattaches it to each new view.
     */
    private val binding by createViewBinding(FragmentFollowersBinding::bind) { it.recyclerView.adapter = null }
    val viewModel by viewModels<FollowersViewModel>()
    private val navController by navControllerLazy(this)

    /**
     * Built once per fragment; isGeneralApp is true when no event is set.
     */
    private val followersAdapter =
        FollowersAdapter(
            isGeneralApp = !EventTheme.hasEvent(),
            onRemoveClicked = ::showRemoveFollowerDialog,
            onLoadMore = ::loadNextPage,
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBindings()
        setupRecyclerView()
        observeData()
    }

    private fun setupBindings() {
        binding.apply {
            // Returning the insets unchanged replaces the root's default inset handling with a
            // pass-through.
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets -> insets }

            backButton.setOnClickListener { requireActivity().onBackPressed() }

            // Don't tint color on event app
            if (!EventTheme.hasEvent()) {
                amsRefreshLayout.setColorSchemeColors(ThemeColors.getColor(R.attr.colorPrimary, amsRefreshLayout))
            }

            amsRefreshLayout.setOnRefreshListener {
                viewModel.refresh()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = followersAdapter
    }

    private fun observeData() {
        viewModel.viewState.observe(viewLifecycleOwner, ::applyViewState)
        viewModel.lastLocationSeconds.observe(viewLifecycleOwner) { updateStartupControlView(it) }
    }

    private fun applyViewState(viewState: FollowersViewState) {
        binding.apply {
            // Only a fresh load shows the swipe spinner: append=false with loading=true turns it
            // on, while append=true with loading=true leaves it off and sets isLoadingMore
            // instead.
            amsRefreshLayout.isRefreshing = !viewState.append && viewState.loading

            followersAdapter.apply {
                isLoadingMore = viewState.append && viewState.loading
                isOnline = viewState.online
                isRefreshing = !viewState.append && viewState.loading

                // Offline with append keeps the current rows; offline without append clears them
                // so the no-connection layout stands alone.
                if (viewState.online) {
                    submitList(viewState.followers)
                } else if (!viewState.append) {
                    submitList(listOf())
                }
            }

            // Empty and error visibility read the separate viewStateData at call time; when it is
            // null both checks compare false and those layouts stay hidden.
            val viewStateData = viewModel.viewStateData.value

            emptyStateLayout.isVisible =
                viewState.online &&
                viewStateData?.followers?.isEmpty() == true &&
                !viewState.loading &&
                !viewState.append

            noConnectionLayout.isVisible = !viewState.online

            loadErrorLayout.isVisible =
                viewState.online &&
                viewStateData?.error == true &&
                !viewState.append
        }
    }

    /**
     * Removal happens only from the positive button; cancel just dismisses.
     */
    private fun showRemoveFollowerDialog(follower: Follower) {
        val dialog = GeneralErrorDialog(requireActivity())
        dialog.setMessage(getString(R.string.followers_remove_warning, follower.name))
        dialog.setNegativeButton(getString(android.R.string.cancel)) { dialog.dismiss() }
        dialog.setPositiveButton(getString(R.string.followers_remove)) {
            viewModel.removeFollower(follower)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun loadNextPage() {
        viewModel.loadNextPage()
    }
}

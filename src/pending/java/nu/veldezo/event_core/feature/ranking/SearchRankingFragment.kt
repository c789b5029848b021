package nu.veldezo.event_core.feature.ranking

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import navigation.navController
import nu.veldezo.event_core.databinding.FragmentSearchRankingsBinding
import app.ranking.ParticipantRankingAdapter
import app.ranking.RankingViewModel
import app.ranking.SearchRankingFragmentArgs
import rankingsearch.SearchRankingFragmentDirections
import app.startup.StartupViewModel
import app.event.EventTheme
import ui.setTextChangeListener
import util.observeWithLifecycle
import extensions.viewBinding

/**
 * Search screen for the rankings of one race. The race and the preselected ranking come from the
 * navigation arguments.
 */
@AndroidEntryPoint
class SearchRankingFragment : Fragment() {

    val binding by viewBinding(FragmentSearchRankingsBinding::bind) { }
    val viewModel by viewModels<RankingViewModel>()
    private val eventViewModel by activityViewModels<StartupViewModel>()
    private val nav by navController()
    private val navArgs by navArgs<SearchRankingFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate so both values are in place before onViewCreated starts the initial
        // search. After recreation the same arguments are written again.
        viewModel.raceIdInput.value = navArgs.raceId
        viewModel.selectedId = navArgs.rankingId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pads the list above the navigation bar so the last rows stay reachable. The insets are
        // returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.swipeRefresh.setPadding(0, 0, 0, insets.bottom)
            windowInsets
        }

        with(binding) {
            backButton.setOnClickListener {
                nav.popBackStack()
            }

            searchInput.setTextChangeListener {
                viewModel.search(it.toString(), false)
            }

            swipeRefresh.setOnRefreshListener {
                // Pull-to-refresh passes true. The scroll trigger below uses the default.
                viewModel.loadNextPage(true)
            }

            // Style elements
            searchIcon.imageTintList = EventTheme.getPrimaryColorStateList()

            clearButton.setOnClickListener {
                searchInput.text?.clear()
                searchInput.clearFocus()
            }

            // Setup list
            recyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (!recyclerView.canScrollVertically(1)) {
                    // canScrollVertically(1) is false once the bottom is reached. Any further
                    // scroll event there calls this again.
                    viewModel.loadNextPage()
                }
            }
            // The adapter belongs to the fragment, not the view, so it is reused when the view is
            // recreated.
            recyclerView.adapter = adapter
        }

        // Trigger initial search
        viewModel.search(binding.searchInput.text.toString(), true)

        with(viewModel) {
            raceLiveData.observe(viewLifecycleOwner) {
                binding.clearButton.isVisible = it != null
            }
            visibleRankings.observe(viewLifecycleOwner) { rankings ->
                adapter.items = rankings.toMutableList<Any>().apply {
                    // A trailing Unit item is added while more pages exist. This is why the list
                    // is widened to Any.
                    if (viewModel.pagination.hasNextPage) {
                        add(Unit)
                    }
                }

                // Shown only for a non-blank query with no results, so an empty first load shows
                // no label.
                binding.noSearchResultsLabel.isVisible = viewModel.search.isNotBlank() && rankings.isEmpty()
            }
            nextPage.observe(viewLifecycleOwner) { isLoading ->
                binding.swipeRefresh.isRefreshing = isLoading
            }
        }

        eventViewModel.favoriteParticipants.observeWithLifecycle(viewLifecycleOwner) { favoriteParticipantIds ->
            adapter.onFavoritesChanged(favoriteParticipantIds)
        }
    }

    /**
     * Its lambdas reach nav only when clicked, which is after the view exists.
     */
    val adapter = ParticipantRankingAdapter(
        this,
        onRankingClicked = { ranking ->
            nav.navigate(
                SearchRankingFragmentDirections.actionSelectRanking(
                    rankingId = ranking.id,
                    fromSearch = true
                )
            )
        },
        onDetailsClicked = { ranking ->
            nav.navigate(
                SearchRankingFragmentDirections.actionRankingDetails(
                    rankingId = ranking.id,
                    fromSearch = true
                )
            )
        },
        onParticipantClicked = {
            nav.navigate(
                SearchRankingFragmentDirections.actionParticipantDetails(
                    participantId = it.id,
                    raceId = it.raceId
                )
            )
        },
        onFavoritesClicked = { eventViewModel.toggleFavorite(it) }
    )
}

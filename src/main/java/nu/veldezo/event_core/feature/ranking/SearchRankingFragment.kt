/*
 * Shows a searchable list of rankings for one race. onCreate copies the race id and the selected
 * ranking id from the navigation arguments into RankingViewModel before any view exists.
 * onViewCreated wires the search field, pull-to-refresh, back and scroll-to-top controls to
 * listener objects that receive this fragment, runs one search, and routes visibleRankings into a
 * SearchRankingCallback. The adapter is built when the fragment is constructed and is only
 * attached to the recycler in onViewCreated.
 */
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
import navigation.lazyNavController
import app.ranking.SearchRankingsBinder
import app.ranking.ParticipantRankingAdapter
import app.ranking.RankingViewModel
import app.ranking.SearchRankingFragmentArgs
import app.ranking.SearchRankingCallback
import app.startup.StartupViewModel
import app.event.EventTheme
import androidx.core.widget.doAfterTextChanged
import app.ranking.SearchClickListener
import app.ranking.SearchRankingClickListener
import app.ranking.SearchRankingListener
import androidx.lifecycle.Observer
import extensions.viewBinding

@AndroidEntryPoint
class SearchRankingFragment : Hilt_SearchRankingFragment() {

    val binding by viewBinding(SearchRankingsBinder) { }
    val viewModel by viewModels<RankingViewModel>()
    private val eventViewModel by activityViewModels<StartupViewModel>()
    val navController by lazyNavController()
    private val navArgs by navArgs<SearchRankingFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both values are set in onCreate, so they are already in the view model when
        // onViewCreated calls search.
        viewModel.raceIdInput.value = navArgs.raceId
        viewModel.selectedId = navArgs.rankingId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the bottom padding of swipeRefresh changes, and it is set to the navigation bar
        // height: a 48px bar gives padding (0, 0, 0, 48). The insets are returned unchanged, so
        // other views can still read them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.swipeRefresh.setPadding(0, 0, 0, insets.bottom)
            windowInsets
        }

        with(binding) {
            back.setOnClickListener(SearchClickListener(this@SearchRankingFragment, 0))

            // Every text change searches again with false as the second argument, unlike the
            // single call below, which passes true.
            searchBar.doAfterTextChanged {
                viewModel.search(it.toString(), false)
            }

            swipeRefresh.setOnRefreshListener(SearchRankingListener(this@SearchRankingFragment))

            // Style elements
            arrow.imageTintList = EventTheme.getPrimaryColorStateList()

            // Scrolls the list back to its first item
            scrollToTopButton.setOnClickListener(SearchClickListener(this@SearchRankingFragment, 1))

            recycler.adapter = adapter
        }

        // Trigger initial search
        viewModel.search(binding.searchBar.text.toString(), true)

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed, and a recreated
        // view registers a new observer.
        viewModel.visibleRankings.observe(viewLifecycleOwner, Observer(SearchRankingCallback(this, 3)))
    }

    /**
     * Its callbacks reach navController only when clicked, which is after the view exists.
     */
    val adapter = ParticipantRankingAdapter(
        this,
        SearchRankingCallback(this, 0),
        { SearchRankingClickListener(this, 1).invoke() },
        { SearchRankingClickListener(this, 0).invoke() },
        SearchRankingListener(this)::onRefresh,
    )

    // What SearchRankingClickListener (Java) reads, declared nowhere in the sources: the
    // NavController's lazy (the same controller as navController) and the delegated properties.
    @JvmField
    val settings = lazyNavController()

    companion object {
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(SearchRankingFragment::binding)
    }
}

/*
 * Shows the ranking list for a selected race, with filters, a date range, favorites, search and
 * paging. User actions go into RankingListViewModel: the filter value, date range, refresh, retry,
 * favorites and group toggles. The view model's LiveData outputs drive the views, with
 * rankingItems feeding rankingAdapter. A race picked in the race list sheet arrives through the
 * "request_selected_race" fragment result. The activity-scoped MainViewModel supplies the
 * scroll-to-top events and notification state.
 */
package nu.veldezo.event_core.feature.ranking

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.datepicker.MaterialDatePicker
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dialogs.showAlert
import events.EventProperties
import extensions.collectWithLifecycle
import extensions.flowAsStateEvents
import extensions.viewBinding
import navigation.lazyNavController
import kotlinx.coroutines.launch
import main.MainViewModel
import nu.veldezo.event_core.data.model.RaceSummary
import nu.veldezo.event_core.data.model.StateResult
import nu.veldezo.event_core.databinding.FragmentRankingListBinding
import ranking.RankingListAdapter
import app.ranking.ParticipantRankingAdapter
import app.ranking.RankingClickListener
import app.ranking.RankingUpdateObserver
import app.ranking.loadRankingPage
import androidx.lifecycle.viewModelScope
import ranking.RankingListFilterAdapter
import ranking.RankingListViewModel
import retrofit2.HttpException
import theme.Colors
import java.io.IOException
import java.util.Date

class RankingListFragment : Hilt_RankingListFragment() {
    val binding by viewBinding(FragmentRankingListBinding::bind)

    val viewModel by viewModels<RankingListViewModel>()

    /**
     * This is scoped to the activity, so its scrollToTop and notificationsEnabled are shared with
     * the activity's other screens.
     */
    private val secondaryViewModel by activityViewModels<MainViewModel>()

    val navController by lazyNavController()

    /**
     * Picking a filter chip writes straight to viewModel.filter. Because it sets value, this must
     * happen on the main thread, where click callbacks run.
     */
    val adapter = RankingListFilterAdapter(
        onFilterSelected = { filter ->
            viewModel.filter.value = filter
        }
    )

    /**
     * The callbacks, in order, open a participant, toggle a favorite, toggle a group and retry the
     * load.
     */
    private val rankingAdapter = RankingListAdapter(
        this,
        { participant -> viewModel.openParticipant(participant) },
        { participant -> viewModel.toggleFavorite(participant) },
        { group -> viewModel.toggleGroup(group) },
        { viewModel.retry() },
    )

    /**
     * The ranking's participants with the load-previous/next rows, as RankingUpdateObserver and
     * RankingChangeObserver submit and search them; the load rows page backwards and forwards.
     */
    val concatAdapter by lazy {
        // Building this reads viewLifecycleOwner, so the first read must happen while the view
        // exists. The two paging taps run loadRankingPage in viewModelScope, which lets a load
        // outlive the view. One uses the searchTerm link with 1 as the last argument. The other
        // uses the pendingPageToken link with 0. When that link is null, the tap does nothing.
        ParticipantRankingAdapter(
            viewLifecycleOwner,
            { participant -> viewModel.openParticipant(participant) },
            { viewModel.searchTerm?.let { link -> viewModel.viewModelScope.launch { loadRankingPage(viewModel, link, 1) } } },
            { viewModel.pendingPageToken?.let { link -> viewModel.viewModelScope.launch { loadRankingPage(viewModel, link, 0) } } },
            { viewModel.retry() },
        )
    }

    /**
     * The listener is registered in onCreate rather than onViewCreated. This keeps it in place
     * across view recreation, so a pick made in the race list sheet is received on return. A
     * result without a RaceSummary under "result" is ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Always listen for possible selected races
        setFragmentResultListener("request_selected_race") { key, bundle ->
            bundle.getParcelable<RaceSummary>("result")?.also {
                viewModel.setSelectedRace(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The rankings view event is logged on every view creation.
        viewModel.analytics.client.log(AnalyticsEvent("rankings_view", EventProperties()))

        // Apply insets for edge-to-edge
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the left, top and right padding follow the system bars. The bottom padding is
            // left unchanged.
            v.updatePadding(left = systemBars.left, top = systemBars.top, right = systemBars.right)
            insets
        }
        // The topSection transition then animates only its own children, not its parents. This
        // call requires topSection to have a LayoutTransition.
        binding.topSection.layoutTransition.setAnimateParentHierarchy(false)

        // Race list
        binding.selectRace.setOnClickListener {
            navController.navigate(RankingListFragmentDirections.actionRankingToRaceList())
        }

        // Favorites
        binding.showFavorites.imageTintList = Colors.primaryColorList
        binding.favorites.imageTintList = Colors.primaryColorList
        binding.favorites.setOnClickListener {
            navController.navigate(R.id.participantListFragment)
        }

        binding.calendar.imageTintList = Colors.primaryColorList
        binding.calendar.setOnClickListener {
            navController.navigate(R.id.nav_calendar)
        }

        // Date picker
        binding.calendarClick.setOnClickListener {
            // The picker is shown on childFragmentManager, so it belongs to this fragment. A
            // confirmed selection hands its start and end milliseconds to setFilterRange as two
            // Dates.
            MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.Event_Calendar)
                .setTitleText(R.string.calendar_event_select_date_range)
                .build().apply {
                    addOnPositiveButtonClickListener {
                        viewModel.setFilterRange(Date(it.first), Date(it.second))
                    }
                }.show(childFragmentManager, null)
        }

        // Pull to refresh
        binding.pullToRefresh.setOnRefreshListener {
            // The swipe spinner is hidden at once. Load progress shows through
            // listLoadingIndicator, which the loading observer below drives.
            binding.pullToRefresh.isRefreshing = false
            viewModel.refresh()
        }

        // Filter list
        binding.filterList.imageTintList = Colors.primaryColorList
        binding.filterList.setOnClickListener(RankingClickListener(1, this))
        binding.info.setOnClickListener {
            navController.navigate(R.id.rankingInfoBottomSheetFragment)
        }
        binding.searchButton.setOnClickListener(RankingClickListener(2, this))

        // Setup recycler views
        binding.filters.adapter = adapter

        // As with topSection, listContainer's layout changes do not animate its parent views.
        binding.listContainer.layoutTransition.setAnimateParentHierarchy(false)
        // topSection is selected whenever the list can still scroll up. At the very top
        // canScrollVertically(-1) is false, so it is unselected there.
        binding.recyclerView.setOnScrollChangeListener { v, _, _, _, _ ->
            binding.topSection.isSelected = v.canScrollVertically(-1)
        }
        binding.recyclerView.adapter = rankingAdapter

        // Go to current user
        binding.currentUser.container.setOnClickListener {
            // The coroutine runs in the view's lifecycle scope, so it is cancelled if the view
            // goes away. A null position means there is nowhere to scroll.
            viewLifecycleOwner.lifecycleScope.launch {
                val position = viewModel.getCurrentUserPosition() ?: return@launch
                binding.recyclerView.smoothScrollToPosition(position)
            }
        }

        // The favorites shortcut shows only while the race list is empty.
        viewModel.races.observe(viewLifecycleOwner) { races ->
            binding.showFavorites.isVisible = races.isEmpty()
        }

        viewModel.filters.observe(viewLifecycleOwner) { filters ->
            adapter.submitList(filters)
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.listLoadingIndicator.isVisible = loading
        }

        // The calendar icon is hidden once a range end is set. A null end shows it again.
        viewModel.filterEnd.observe(viewLifecycleOwner) { end ->
            binding.calendar.isVisible = end == null
        }

        viewModel.selectedRace.observe(viewLifecycleOwner) { race ->
            binding.raceName.text = race?.name
        }

        // The shown ranking is stored as the selected one, whose filter the filter icon opens.
        viewModel.selectedRanking.observe(viewLifecycleOwner) { it?.let(RankingUpdateObserver(0, this)) }

        // Ranking rows go to rankingAdapter, the adapter attached to recyclerView above.
        viewModel.rankingItems.observe(viewLifecycleOwner) { rankings ->
            rankingAdapter.submitList(rankings)
        }

        viewModel.currentUser.observe(viewLifecycleOwner) { currentUser ->
            binding.currentUser.container.isVisible = currentUser != null
        }

        viewModel.isEmpty.observe(viewLifecycleOwner) { isEmpty ->
            binding.emptyView.isVisible = isEmpty
        }

        viewModel.dateText.observe(viewLifecycleOwner) { text ->
            binding.dateText.text = text
        }

        // Each scroll-to-top event from the activity smoothly scrolls the list back to position 0.
        secondaryViewModel.scrollToTop.collectWithLifecycle(viewLifecycleOwner) {
            binding.recyclerView.smoothScrollToPosition(0)
        }

        secondaryViewModel.notificationsEnabled.observe(viewLifecycleOwner) {
            // The notifications-off banner shows whenever notifications are disabled.
            binding.notificationsOff.isVisible = !it
        }

        // Each Failed event opens a new alert. An HttpException offers only back. An IOException
        // offers back and try again. Any other error swaps the sides: its negative button retries
        // and its positive button goes back.
        viewModel.state.flowAsStateEvents(viewLifecycleOwner) { state ->
            if (state is StateResult.Failed) {
                when (state.error) {
                    is HttpException -> requireContext().showAlert {
                        setTitle(R.string.general_error_title_apology)
                        setDescription(R.string.general_error_description_apology)
                        setNegativeButton(R.string.general_button_back) {
                            navController.popBackStack()
                        }
                        show()
                    }

                    is IOException -> requireContext().showAlert {
                        setIcon(R.drawable.ic_network_issue, null)
                        setTitle(R.string.general_error_title_network)
                        setDescription(R.string.general_error_description_network)
                        setNegativeButton(R.string.general_button_back) {
                            navController.popBackStack()
                        }
                        setPositiveButton(R.string.general_button_try_again) {
                            viewModel.retry()
                        }
                        show()
                    }

                    else -> {
                        requireContext().showAlert {
                            setIcon(R.drawable.ic_error, null)
                            setTitle(R.string.general_error_title_unknown)
                            setDescription(R.string.general_error_description_unknown)
                            setNegativeButton(R.string.general_button_retry_send_report) {
                                viewModel.retry()
                            }
                            setPositiveButton(R.string.general_button_back) {
                                navController.popBackStack()
                            }
                            show()
                        }
                    }
                }
            }
        }

        // The range start marks the calendar button as activated, while the range end controls the
        // calendar icon's visibility.
        viewModel.filterStart.observe(viewLifecycleOwner) { start ->
            binding.calendarClick.isActivated = start != null
        }
    }

    /** The nav controller under the name the settings click (RankingListClickListener) hands to its navigation. */
    val args: androidx.navigation.NavController get() = navController

    companion object {
        /** The fragment's delegated binding property, as the compiled click listener reads it. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(RankingListFragment::binding)
    }
}

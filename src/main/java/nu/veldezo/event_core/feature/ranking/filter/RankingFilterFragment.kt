/*
 * Lets the user choose ranking filters for a race. onCreate stores the race id in
 * FilterViewModel's mutableSelection. onViewCreated then logs a screen-view event and writes four
 * filter rows (sport, gender, age range and favourites toggle) into the view model's filters.
 * Those rows appear through FilterAdapter, whose change callback passes each key and value to
 * updateFilter. Observers on filterState and combinedFilters show, hide, enable or disable the
 * apply and reset buttons. Apply calls applyFilters and then pops the back stack, while back only
 * pops.
 */
package nu.veldezo.event_core.feature.ranking.filter

import analytics.AnalyticsProperties
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import navigation.navController
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.FilterType
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.TextOption
import nu.veldezo.event_core.databinding.FragmentRankingFilterBinding
import nu.veldezo.shared.data.model.Gender
import app.filter.FilterAdapter
import app.filter.FilterViewModel
import app.filter.RankingFilterObserver
import androidx.lifecycle.Observer
import rankingfilter.RankingFilterFragmentArgs
import app.event.EventTheme
import app.analytics.AnalyticsEvent
import extensions.viewBinding

@AndroidEntryPoint
class RankingFilterFragment : Hilt_RankingFilterFragment() {

    val binding by viewBinding(FragmentRankingFilterBinding::bind) { }
    val viewModel by viewModels<FilterViewModel>()
    private val nav by navController()
    val navArgs by navArgs<RankingFilterFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The race id is written before the view exists, so it is in place before the filter rows
        // and observers below are set up.
        viewModel.mutableSelection.value = navArgs.raceId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Track screen view
        viewModel.analytics.tracker.track(AnalyticsEvent("ranking_filters_view", AnalyticsProperties()))

        // The bottom padding is the apply button's measured height plus the navigation bar inset,
        // so the last row can scroll clear of the button: 144 + 48 gives 192px. The left, top and
        // right padding are kept as they are.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft, binding.recyclerView.paddingTop,
                binding.recyclerView.paddingRight, binding.applyButton.measuredHeight + insets.bottom
            )
            windowInsets
        }

        with(binding) {
            backButton.setOnClickListener {
                nav.popBackStack()
            }

            progress.indeterminateTintList = EventTheme.getPrimaryColorStateList()

            // applyFilters runs before the screen is popped. The back button above pops without
            // calling it.
            applyButton.setOnClickListener {
                viewModel.applyFilters()
                nav.popBackStack()
            }

            // Reset stays on this screen, and the observers below then update the two buttons.
            resetButton.setOnClickListener {
                viewModel.resetFilters()
            }
        }

        // Setup adapter
        adapter = FilterAdapter(
            { key, value -> viewModel.updateFilter(key, value) },
            { it.toString() }
        )

        with(binding) {
            // Each row gets a bottom offset of 8dp converted to pixels, and toInt truncates the
            // result: a density of 2.75 gives 22px, and 1.5 gives 12px.
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Vertical spacing between filter rows
                    outRect.bottom = (8 * resources.displayMetrics.density).toInt()
                }
            })
            recyclerView.adapter = adapter
        }

        // Setup filter options
        with(viewModel) {
            // requireContext is safe to use here because onViewCreated only runs while the
            // fragment is attached.
            val context = requireContext()

            // Every Sport value except UNKNOWN becomes an option, in enum order, with its key and
            // its localized name.
            val sportOptions = Sport.values().filter { it != Sport.UNKNOWN }.map {
                TextOption(it.key, context.getString(it.nameRes))
            }

            // Only MALE and FEMALE are offered, in that order.
            val sexOptions = listOf(
                TextOption(Gender.MALE.key, context.getString(Gender.MALE.translatedName)),
                TextOption(Gender.FEMALE.key, context.getString(Gender.FEMALE.translatedName))
            )

            // This replaces the whole list each time the view is created. Each row's index matches
            // its position, from 0 to 3. The age slider spans 7.0 to 110.0.
            filters.value = listOf(
                FilterOption(
                    key = "sport_type",
                    name = context.getString(R.string.ranking_filter_title_sport),
                    hint = context.getString(R.string.ranking_filter_placeholder_select_sport),
                    type = FilterType.TEXT_PICKER,
                    options = sportOptions,
                    index = 0
                ),
                FilterOption(
                    key = "gender",
                    name = context.getString(R.string.ranking_filter_title_gender),
                    hint = context.getString(R.string.ranking_filter_placeholder_select_gender),
                    type = FilterType.TEXT_PICKER,
                    options = sexOptions,
                    index = 1
                ),
                FilterOption(
                    key = "age",
                    name = context.getString(R.string.ranking_filter_title_age),
                    type = FilterType.RANGE_SLIDER,
                    min = 7.0,
                    max = 110.0,
                    index = 2
                ),
                FilterOption(
                    key = "favourites",
                    name = context.getString(R.string.ranking_filter_title_favourite_participants),
                    type = FilterType.TOGGLE,
                    index = 3
                )
            )

            // The rows, with the values picked so far, go to the list.
            filterState.observe(viewLifecycleOwner, Observer(RankingFilterObserver(this@RankingFilterFragment, 1)))

            // This is a second observer on the same filterState. Apply is shown only when
            // hasFilterChanges is true, and reset is shown only when hasFilters is true.
            filterState.observe(viewLifecycleOwner) {
                binding.applyButton.isVisible = it.hasFilterChanges
                binding.resetButton.isVisible = it.hasFilters
            }

            // Apply stays disabled while combinedFilters is null, so the button can be visible
            // from the observer above yet still not clickable.
            combinedFilters.observe(viewLifecycleOwner) {
                binding.applyButton.isEnabled = it != null
            }
        }
    }

    /**
     * A new adapter is assigned each time onViewCreated runs. Reading it before the first
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FilterAdapter
}

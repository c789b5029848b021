/*
 * Lists race summaries in a bottom sheet and reports the race the user picks. A tap stores the
 * race in the view model and publishes it as the "request_selected_race" fragment result under the
 * key "result". RankingListFragment listens for that result. The sheet then dismisses.
 */
package nu.veldezo.event_core.feature.race_list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import extensions.viewBinding
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentRaceListBottomSheetBinding
import racelist.RaceListAdapter
import racelist.RaceListBottomSheetViewModel

class RaceListBottomSheetFragment : Hilt_RaceListBottomSheetFragment() {
    private val binding by viewBinding(FragmentRaceListBottomSheetBinding::bind)

    private val viewModel by viewModels<RaceListBottomSheetViewModel>()

    private val navController by lazyNavController()

    /**
     * The adapter is built at construction. Its callbacks only touch the view model when they
     * fire, by which time the fragment is attached.
     */
    private val adapter = RaceListAdapter(
        onRaceClickListener = { race ->
            viewModel.setSelectedRace(race)
            setFragmentResult("request_selected_race", bundleOf("result" to race))
            dismiss()
        },
        missingStartData = { race, start ->
            viewModel.startering.launchWithLoader(loadingState = viewModel.loading) {
                // The add runs through launchWithLoader, with viewModel.loading passed as its
                // loading state.
                viewModel.startering.addStart(race, start)
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter

        // Each emission replaces the adapter's list as a whole.
        viewModel.summaries.observe(viewLifecycleOwner) { summaries ->
            adapter.submitList(summaries)
        }
    }
}

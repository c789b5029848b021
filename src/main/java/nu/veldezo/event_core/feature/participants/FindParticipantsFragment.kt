/*
 * Runs the find-participants screen, sending taps, swipe refresh and race choices to
 * FindParticipantsViewModel and follow actions to the activity-scoped StartupViewModel. Both
 * adapters are built with the fragment and attached in onViewCreated, where every observer is tied
 * to the view lifecycle. Follow changes come back through the shared view model and either rebind
 * or reload the participant list. The members after onViewCreated expose the nav controller and
 * view model to the handler classes that receive this fragment.
 */
package nu.veldezo.event_core.feature.participants

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentFindParticipantsBinding
import extensions.collectWithLifecycle
import extensions.viewBinding
import fragment.lazyFragmentValue
import participants.FindParticipantsViewModel
import app.participants.FindParticipantsAction
import app.participants.ParticipantsAdapter
import app.participants.ParticipantsClickListener
import app.participants.ParticipantsEventHandler
import app.participants.RaceSelectorAdapter
import app.startup.StartupViewModel
import app.event.EventTheme
import tracking.AnalyticsProperties

@AndroidEntryPoint
class FindParticipantsFragment : Hilt_FindParticipantsFragment() {

    val binding by viewBinding(this, FragmentFindParticipantsBinding::bind) {}

    val viewModel: FindParticipantsViewModel by viewModels()

    /**
     * Scoped to the activity, so follow state is shared with SearchParticipantsFragment, which
     * reads the same activity-scoped instance.
     */
    val eventViewModel: StartupViewModel by activityViewModels()

    val fragmentValue by lazyFragmentValue(this)

    val raceSelectorAdapter = RaceSelectorAdapter { race ->
        viewModel.selectRace(race)
    }

    /**
     * Built once per fragment instance, so it outlives each view; follow and unfollow go to the
     * shared view model, while opening a participant stays with this screen's view model.
     */
    val participantsAdapter = ParticipantsAdapter(
        this,
        onParticipantClick = { participant -> viewModel.openParticipant(participant) },
        onFollowClick = { participant -> eventViewModel.follow(participant) },
        onUnfollowClick = { participant -> eventViewModel.unfollow(participant) },
        onLoadMore = { FindParticipantsAction(this, 1).invoke() },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on each view creation, so coming back to the screen from the back stack logs the
        // view event again.
        viewModel.analytics.tracker.track(AnalyticsEvent("find_participants_view", AnalyticsProperties()))

        // Only the top system-bar inset becomes padding, and the insets are returned unconsumed so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            root.updatePadding(top = systemBars.top)
            insets
        }

        binding.searchButton.setOnClickListener {
            viewModel.onSearchClicked()
        }

        // Keeps header layout changes from animating the container's ancestors; only the container
        // itself animates.
        binding.headerContainer.layoutTransition.setAnimateParentHierarchy(false)

        binding.actionButton.apply {
            imageTintList = EventTheme.getPrimaryColorStateList()
            setOnClickListener { viewModel.onActionClicked() }
        }

        binding.searchIcon.imageTintList = EventTheme.getPrimaryColorStateList()

        binding.filterButton.setOnClickListener {
            viewModel.onFilterClicked()
        }

        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        binding.raceRecycler.adapter = raceSelectorAdapter
        binding.participantsRecycler.apply {
            // Any scroll of the list drops the activity's current focus.
            setOnScrollChangeListener { _, _, _, _, _ ->
                requireActivity().currentFocus?.clearFocus()
            }
            adapter = participantsAdapter
        }
        binding.scrollToTopButton.setOnClickListener(ParticipantsClickListener(this, 0))
        binding.back.setOnClickListener(ParticipantsClickListener(this, 1))

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefresh.isRefreshing = isLoading
        }

        viewModel.participants.observe(viewLifecycleOwner) { participants ->
            participantsAdapter.submitData(lifecycle, participants)
            // the load-more footer while the race's pagination has a next link
            ParticipantsEventHandler(this, 3)(participants)
        }

        viewModel.races.observe(viewLifecycleOwner) { races ->
            raceSelectorAdapter.submitList(races)
        }

        viewModel.profile.observe(viewLifecycleOwner, ParticipantsEventHandler(this, 4)::invoke)

        // A full rebind lets every visible row redraw its follow state without reloading pages.
        eventViewModel.followedParticipants.observe(viewLifecycleOwner) {
            participantsAdapter.notifyDataSetChanged()
        }

        // Unlike the observer above, this reloads the paged data itself through the adapter's
        // refresh.
        collectWithLifecycle(eventViewModel.followChanges, viewLifecycleOwner) {
            participantsAdapter.refresh()
        }

        // The nav controller is looked up on the first navigation event, after the view exists.
        viewModel.navigation.observe(viewLifecycleOwner) { directions -> navArgs.value.navigate(directions) }
        // Hides the race selector row whenever the view model reports the filter as not visible.
        viewModel.isRaceFilterVisible.observe(viewLifecycleOwner) { visible -> binding.raceRecycler.isVisible = visible }
    }

    // Written new: the members the screen's click, insets and event handlers (ParticipantsClickListener,
    // ParticipantsInsetsListener, ParticipantsEventHandler) read.

    /** The screen's NavController, found on first use. */
    val navArgs: Lazy<androidx.navigation.NavController> = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }

    /** The view model under the name the handlers read it by. */
    val participantsViewModel: FindParticipantsViewModel
        get() = viewModel

    /** The participant list under the name the race selector's handler feeds pages to (ParticipantsEventHandler code 3). */
    val loadStateAdapter get() = participantsAdapter

    /**
     * Lists four delegated properties by reference, in declaration order: binding, viewModel,
     * eventViewModel, fragmentValue.
     */
    companion object {
        /** The fragment's delegated properties (the compiler's $$delegatedProperties, which app.participants.FindParticipantsAction reads). */
        @JvmField
        val sections: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            FindParticipantsFragment::binding, FindParticipantsFragment::viewModel, FindParticipantsFragment::eventViewModel, FindParticipantsFragment::fragmentValue,
        )
    }
}

/*
 * Runs the free-text participant search screen: typed text goes to SearchParticipantsViewModel as
 * the query, and the keyboard's search action or Enter runs the search. Results arrive as paged
 * data for the adapter, whose follow and unfollow taps go to the activity-scoped StartupViewModel
 * shared with FindParticipantsFragment. Observers live on the view lifecycle, and the adapter is
 * detached when the binding is cleared because the adapter field outlives each view. The nav
 * controller and view model are exposed to the handler classes that receive this fragment.
 */
package nu.veldezo.event_core.feature.participants

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSearchParticipantsBinding
import extensions.collectWithLifecycle
import extensions.viewBinding
import fragment.lazyFragmentValue
import app.participants.ParticipantsAdapter
import app.participants.SearchParticipantsAction
import app.participants.SearchParticipantsDispatcher
import app.participants.SearchViewClickListener
import participants.SearchParticipantsViewModel
import app.startup.StartupViewModel
import app.event.EventTheme
import widgets.onTextChanged

@AndroidEntryPoint
class SearchParticipantsFragment : Hilt_SearchParticipantsFragment() {

    /**
     * Clearing the recycler's adapter on teardown drops the view's hold on participantsAdapter,
     * which stays with the fragment across view recreations.
     */
    val binding by viewBinding(FragmentSearchParticipantsBinding::bind) { it.participantsRecycler.adapter = null }

    val viewModel: SearchParticipantsViewModel by viewModels()

    val eventViewModel: StartupViewModel by activityViewModels()

    val fragmentValue by lazyFragmentValue(this)

    val participantsAdapter = ParticipantsAdapter(
        this,
        onParticipantClick = { participant -> viewModel.openParticipant(participant) },
        onFollowClick = { participant -> eventViewModel.follow(participant) },
        onUnfollowClick = { participant -> eventViewModel.unfollow(participant) },
        onLoadMore = { SearchParticipantsAction(this, 1).invoke() },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ParticipantsAdapter(
            this,
            onParticipantClick = { participant -> viewModel.openParticipant(participant) },
            onFollowClick = { participant -> eventViewModel.follow(participant) },
            onUnfollowClick = { participant -> eventViewModel.unfollow(participant) },
        )

        // Pads the root by the top system-bar inset only and returns the insets unconsumed, so
        // children still see them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            root.updatePadding(top = systemBars.top)
            insets
        }

        // Tapping anywhere in the container, not just the field, moves focus to the field and asks
        // for the soft keyboard; SHOW_IMPLICIT flags the request as not explicitly made by the
        // user.
        binding.searchContainer.setOnClickListener {
            // force focus onto the search bar
            binding.searchField.requestFocus()
            val inputManager = requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(binding.searchField, InputMethodManager.SHOW_IMPLICIT)
        }

        binding.searchIcon.imageTintList = EventTheme.getPrimaryColorStateList()

        binding.clearButton.setOnClickListener {
            binding.searchField.setText("")
        }

        // Every edit updates the query; running the search is left to the editor action below.
        onTextChanged(binding.searchField) { query ->
            viewModel.setQuery(query)
        }

        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        binding.participantsRecycler.apply {
            setOnScrollChangeListener { _, _, _, _, _ ->
                requireActivity().currentFocus?.clearFocus()
            }
            adapter = participantsAdapter
        }
        binding.scrollToTopButton.setOnClickListener(SearchViewClickListener(this, 1))
        binding.back.setOnClickListener(SearchViewClickListener(this, 0))

        // On a hardware keyboard the action id may not be IME_ACTION_SEARCH, so the Enter key
        // event is checked too, and only its key-down, so one press searches once. Returning true
        // consumes the action; any other action returns false and keeps its default handling.
        binding.searchField.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                // also react to the enter key of a physical keyboard
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                viewModel.search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefresh.isRefreshing = isLoading
        }

        // Uses the view lifecycle, so paging submission is tied to the view rather than the
        // fragment.
        viewModel.participants.observe(viewLifecycleOwner) { participants ->
            participantsAdapter.submitData(viewLifecycleOwner.lifecycle, participants)
            // the load-more footer while the search's pagination has a next link
            SearchParticipantsDispatcher(this, 3)(participants)
        }

        // Reloads the pages whenever the shared follow state changes, so the follow buttons match
        // it.
        collectWithLifecycle(eventViewModel.followChanges, viewLifecycleOwner) {
            participantsAdapter.refresh()
        }

        // The nav controller is found on the first navigation event.
        viewModel.navigation.observe(viewLifecycleOwner) { directions -> _navArgs.value.navigate(directions) }
    }

    // Written new: the members the screen's click, insets and search handlers (SearchViewClickListener,
    // SearchParticipantsInteractions, SearchParticipantsDispatcher) read.

    /** The screen's NavController, found on first use. */
    val _navArgs: Lazy<androidx.navigation.NavController> = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }

    /** The view model under the name the handlers read it by. */
    val searchViewModel: SearchParticipantsViewModel
        get() = viewModel

    /**
     * References the four delegated properties in declaration order: binding, viewModel,
     * eventViewModel, fragmentValue.
     */
    companion object {
        /** The fragment's delegated properties (the compiler's $$delegatedProperties, which app.participants.SearchParticipantsAction reads). */
        @JvmField
        val sections: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SearchParticipantsFragment::binding, SearchParticipantsFragment::viewModel, SearchParticipantsFragment::eventViewModel, SearchParticipantsFragment::fragmentValue,
        )
    }
}

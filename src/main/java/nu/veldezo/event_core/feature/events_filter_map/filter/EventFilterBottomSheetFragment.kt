/*
 * Shows the event filter choices in a bottom-sheet dialog backed by EventFilterViewModel. The
 * dialog opens fully expanded. The list adapter is built in onViewCreated from
 * configBridge.eventFilters and reports each choice to the view model through setFilter. Observers
 * push the view model's filters, result count and filter list back into the views. Apply commits
 * the filters and dismisses the sheet, while Clear only clears them.
 */
package nu.veldezo.event_core.feature.events_filter_map.filter

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.maratoncdmxtelcel.R
import config.ConfigBridge
import dagger.hilt.android.AndroidEntryPoint
import app.eventfilter.EventFilterAdapter
import app.eventfilter.EventFilterViewModel
import javax.inject.Inject
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentEventFilterBottomSheetBinding
import app.event.EventTheme
import extensions.viewBinding

@AndroidEntryPoint
class EventFilterBottomSheetFragment : Hilt_EventFilterBottomSheetFragment() {
    /**
     * The teardown block detaches the adapter from the filter list.
     */
    val binding by viewBinding(FragmentEventFilterBottomSheetBinding::bind) {
        it.eventFilters.adapter = null
    }
    val viewModel by viewModels<EventFilterViewModel>()

    private val navController by lazyNavController()

    @Inject
    lateinit var configBridge: ConfigBridge

    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: EventFilterAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // With skipCollapsed, dragging the sheet down hides it instead of stopping at a
            // collapsed height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Keeps filterRoot's layout changes from animating its parent views.
            filterRoot.layoutTransition.setAnimateParentHierarchy(false)

            indicator.setIndeterminateTintList(EventTheme.primaryColorStateList)

            btnClear.setOnClickListener {
                viewModel.clearFilters()
            }

            btnApply.setOnClickListener {
                // Filters are applied before dismiss is called.
                viewModel.applyFilters()
                dismiss()
            }

            adapter = EventFilterAdapter(
                fragmentManager = childFragmentManager,
                filters = configBridge.eventFilters,
            ) { key, items ->
                viewModel.setFilter(key, items)
            }

            eventFilters.adapter = adapter

            viewModel.filters.observe(viewLifecycleOwner) {
                adapter.setFilters(it)
            }

            // A null count shows the progress indicator and leaves the last text in place; a count
            // both picks the plural form and fills it in, so 1 gives the singular events_results
            // text.
            viewModel.filterResultCount.observe(viewLifecycleOwner) { result ->
                result?.let {
                    textResults.text =
                            resources.getQuantityString(R.plurals.events_results, it, it)
                }
                indicator.isVisible = result == null
            }

            // Clear is visible only while at least one filter is set.
            viewModel.filterList.observe(viewLifecycleOwner) { filters ->
                btnClear.isVisible = filters.filters.isNotEmpty()
            }
        }
    }

    /** The sheet's dialog as the merged filter callbacks (FilterCallback kinds 0 and 2) refresh it. */
    val dialogHost: DialogHost
        get() = DialogHost(this)

    /** Written from its caller (FilterCallback): refresh() opens the sheet fully again, as onCreateDialog does. */
    class DialogHost(private val fragment: EventFilterBottomSheetFragment) {
        fun refresh() {
            (fragment.dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

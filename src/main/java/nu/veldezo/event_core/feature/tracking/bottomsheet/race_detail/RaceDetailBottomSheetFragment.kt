/*
 * Binds a POI list to the race detail view model. Once the view exists, the adapter is set on the
 * recycler. The loading flow and the state live data are then observed for the view's lifetime,
 * each routed through a RaceDetailCallback of a different kind.
 */
package nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.ui.binding.FragmentRaceDetailBottomSheetBinding
import app.util9.createViewBinding
import poi.PoiAdapter
import poi.RaceDetailBottomSheetBinder
import poi.RaceDetailCallback
import poi.RaceDetailViewModel

/**
 * Race detail sheet: the race's POIs in expandable groups. Picking a POI hands it to the map
 * ("request_selected_poi") and closes the sheet.
 */
class RaceDetailBottomSheetFragment : Hilt_RaceDetailBottomSheetFragment() {

    val binding: FragmentRaceDetailBottomSheetBinding by createViewBinding(RaceDetailBottomSheetBinder, null)

    val viewModel: RaceDetailViewModel by viewModels()

    /**
     * Lazy, so the nav controller is looked up only on first use, once the fragment sits in a
     * navigation host.
     */
    val dismissHost: Lazy<NavController> = lazy { findNavController() }

    val adapter = PoiAdapter({ RaceDetailCallback(this, 2).invoke(it) }, { RaceDetailCallback(this, 3).invoke(it) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.poiRecycler.adapter = adapter

        // Tied to viewLifecycleOwner, so observation ends when the view is destroyed and starts
        // again with a new view.
        viewModel.loading.asLiveData().observe(viewLifecycleOwner, Observer { RaceDetailCallback(this, 0).invoke(it) })
        viewModel.state.observe(viewLifecycleOwner, Observer { RaceDetailCallback(this, 1).invoke(it) })
    }
}

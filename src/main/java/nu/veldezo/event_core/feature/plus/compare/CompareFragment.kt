/*
 * Shows a comparison screen made of a Google map, a Compose stats layout and a button, tied to a
 * screen-scoped CompareViewModel and an activity-scoped CompareStateWrapper. Once the view exists,
 * onViewCreated pads the scroll view for the system bars, binds the map through MapController and
 * observes the view model's LiveData with the view's lifecycle, so each participant state that
 * arrives is drawn on the map.
 */
package nu.veldezo.event_core.feature.plus.compare

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.SupportMapFragment
import com.mylaps.eventapp.maratoncdmxtelcel.R
import compare.CompareFragmentArgs
import app.participant.ui.CompareStateWrapper
import app.participant.ui.CompareViewModel
import dagger.hilt.android.AndroidEntryPoint
import delegates.createFragmentLazy
import nu.veldezo.event_core.databinding.FragmentCompareBinding
import replay.MapController
import theme.resolveThemeColor
import viewbinding.viewBinding

@AndroidEntryPoint
class CompareFragment : Hilt_CompareFragment() {

    val binding: FragmentCompareBinding by viewBinding(FragmentCompareBinding::bind)

    private val viewModel: CompareViewModel by viewModels()

    /**
     * Activity-scoped, so every fragment of the same activity that asks for CompareStateWrapper
     * this way gets the same instance.
     */
    private val sharedViewModel: CompareStateWrapper by activityViewModels()

    private val fragmentLazy = createFragmentLazy(this)

    private val args: CompareFragmentArgs by navArgs()

    private val mapController = MapController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The top and bottom system-bar insets become the scroll view's padding so content is not
        // drawn behind the bars; the insets are returned unconsumed so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scroll) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.scroll.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        val mapFragment = binding.map.getFragment<SupportMapFragment>()
        // The map container is made visible only when bindMap invokes this callback.
        mapController.bindMap(mapFragment) {
            binding.map.isVisible = true
        }

        binding.button.apply {
            setRippleColor(resolveThemeColor(R.attr.colorSecondary, this))

            setOnClickListener {
                // Taps that come while the button is loading are ignored, so nextToOtherUser is
                // not called again during that time.
                if (isLoading) return@setOnClickListener

                nextToOtherUser()
            }
        }

        binding.back.setOnClickListener { goBack() }

        binding.compose.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                StatsAthleteLeadingLayout()
            }
        }

        // Observed only so that the profile state stays active
        viewModel.profileState.observe(viewLifecycleOwner) { }

        // Bound to viewLifecycleOwner, so the observer stops with the view and a recreated view
        // registers a new one.
        viewModel.participantState.observe(viewLifecycleOwner) {
            // Draw points on the map
            mapController.draw(it)
        }
    }
}

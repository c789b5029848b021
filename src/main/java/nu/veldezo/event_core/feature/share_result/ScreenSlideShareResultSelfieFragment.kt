/*
 * A share page that shows the participant's selfie over a Google map styled in the event colour.
 * When a "requestKey" result arrives, it turns its own view into the story image. The map is set
 * up in a coroutine tied to the view lifecycle. updateSelfie is called both from the selfieState
 * observer and at the end of map set-up, so the map style is applied once both the map and the
 * selfie data are there, in either order.
 */
package nu.veldezo.event_core.feature.share_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.maps.android.ktx.awaitMap
import com.google.maps.android.ktx.awaitMapLoad
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentShareResultSelfiePageBinding
import app.util9.createViewBinding
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.participant2.ParticipantViewModel
import theme.getPrimaryColorStateList

@AndroidEntryPoint
class ScreenSlideShareResultSelfieFragment : Hilt_ScreenSlideShareResultSelfieFragment() {

    val binding by createViewBinding(FragmentShareResultSelfiePageBinding::bind) { map = null }

    private val viewModel: ParticipantViewModel by viewModels({ requireParentFragment() })

    var map: GoogleMap? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_share_result_selfie_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.progressBar.indeterminateTintList = getPrimaryColorStateList()

        // Any state other than Loading, null included, hides the bar.
        viewModel.shareProgress.observe(viewLifecycleOwner, Observer { result ->
            if (result is ApiResult.Loading) {
                binding.progressBar.show()
            } else {
                binding.progressBar.hide()
            }
        })

        // A Loading state is dropped while there is no map yet; with a map set, updateSelfie is
        // called but returns at once on Loading.
        viewModel.selfieState.observe(viewLifecycleOwner, Observer { result ->
            if(result is ApiResult.Loading && map == null) return@Observer
            updateSelfie()
        })

        // Setup map universally but show data whenever it's loaded
        viewLifecycleOwner.lifecycleScope.launch {
            setUpMap()
        }

        // drawToBitmap needs the page to be laid out and throws IllegalStateException otherwise.
        // The bitmap goes through formatBitmap into storyBitmap before shareResult is called.
        requireActivity().supportFragmentManager.setFragmentResultListener("requestKey", viewLifecycleOwner) { _, _ ->
            // This page's result is its card as the story image.
            viewModel.storyBitmap.value = viewModel.formatBitmap(view.drawToBitmap())
            viewModel.shareResult()
        }
    }

    /**
     * Suspends until the map object exists and then until it has loaded, so the settings and
     * styling below act on a loaded map. If the view lifecycle scope ends first, the coroutine is
     * cancelled and map stays null.
     */
    private suspend fun setUpMap() {
        binding.mapView.getFragment<SupportMapFragment>().awaitMap().also {
            it.awaitMapLoad()

            it.uiSettings.M(false)
            it.uiSettings.K(false)

            it.u {
                // Ignore clicks
            }

            it.s {
                // Ignore clicks
            }

            map = it
            updateSelfie()
        }
    }

    /**
     * The selfie's original loads uncropped, with a crossfade. The colour is
     * mobileTheme.profilerColor, then base_color when that is null or mobileTheme is absent, then
     * the resource fallback when there is no participant or event. For example, an event with no
     * mobileTheme uses base_color. A null track styles the map with an empty point list.
     */
    private fun updateSelfie() {
        if (viewModel.selfieState.value is ApiResult.Loading) return

        binding.selfieImageView.loadPicture(viewModel.participant.value?.selfie?.original, centerCrop = false) {
            it.transition(DrawableTransitionOptions.withCrossFade())
        }

        val profileHex = viewModel.participant.value?.event?.run { mobileTheme?.profilerColor ?: base_color } ?: resources.getFallbackColor()
        map?.run {
            setMapStyle(requireContext().getTheme(), profileHex, viewModel.track.value?.getPointList().orEmpty(), false)
        }
    }

    /**
     * The share pages' race (the parent's ParticipantViewModel.race), as the other version of this page observes
     * it once [prepare] has set up the map (app.flow2.CoroutineTaskLambda kind 12 with SelfieObserver kind 0).
     */
    @Suppress("UNCHECKED_CAST")
    val raceState: androidx.lifecycle.LiveData<Any?>
        get() = viewModel.race as androidx.lifecycle.LiveData<Any?>

    companion object {
        /**
         * The map set-up (setUpMap) with the caller's continuation, as the other version of this page's start
         * (app.flow2.CoroutineTaskLambda kind 12) calls it: COROUTINE_SUSPENDED while the map loads.
         */
        @Suppress("UNCHECKED_CAST")
        fun prepare(fragment: ScreenSlideShareResultSelfieFragment, continuation: kotlin.coroutines.Continuation<*>): Any? =
            suspend { fragment.setUpMap() }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
}

package nu.veldezo.event_core.feature.event_detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.maps.android.ktx.awaitMap
import com.google.maps.android.ktx.awaitMapLoad
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import delegates.viewBinding
import eventdetail.EventDetailBottomSheetFragmentArgs
import app.eventdetail.EventDetailViewModel
import app.eventdetail.RaceSportAdapter
import extensions.lazyFromFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import main.MainViewModel
import nu.veldezo.event_core.databinding.FragmentEventDetailBottomSheetBinding
import app.participants.ParticipantsAdapter
import services.InjectedService
import app.coroutines.SpacingItemDecoration

@AndroidEntryPoint
class EventDetailBottomSheetFragment : Hilt_EventDetailBottomSheetFragment() {
    @Inject
    lateinit var injectedService: InjectedService

    private var map: GoogleMap? = null
    /**
     * This block sets map back to null, and map only becomes non-null again at the end of
     * setupMap.
     */
    val binding by viewBinding(FragmentEventDetailBottomSheetBinding::bind) { map = null }
    val viewModel by viewModels<EventDetailViewModel>()
    private val sharedViewModel by activityViewModels<MainViewModel>()
    private val lazyDependency by lazyFromFragment(this)
    private val args by navArgs<EventDetailBottomSheetFragmentArgs>()
    /**
     * Adapters are created once per fragment instance and reattached to each new view in
     * onViewCreated.
     */
    private val detailsAdapter = ParticipantsAdapter(this, isGrid = true)
    private val headerAdapter = RaceSportAdapter(RaceSportAdapter.DIFF_CALLBACK)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        sheet.behavior.J = true
        return sheet
    }

    /**
     * The event id is sent in onCreate rather than onViewCreated, so it is pushed once per
     * fragment instance and not again when the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Send event id to view model
        viewModel.eventIdFlow.update(args.eventId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Layout
        binding.dataLayout.layoutTransition.setAnimateParentHierarchy(false)
        binding.backButton.setOnClickListener { onBackClicked() }
        binding.shareButton.setOnClickListener { onShareClicked() }

        binding.detailsRecyclerView.adapter = detailsAdapter

        binding.headerRecyclerView.adapter = headerAdapter
        binding.headerRecyclerView.h(SpacingItemDecoration(3, this))
        binding.locationTextView.setOnClickListener { onInfoClicked() }

        // Observers
        viewModel.showActivation.observe(viewLifecycleOwner) { onActivationDismiss(it) }
        viewModel.therapists.observe(viewLifecycleOwner) { onTherapistsChanged(it) }
        viewModel.patient.observe(viewLifecycleOwner) { onPatientChanged(it) }
        viewModel.wallets.observe(viewLifecycleOwner) { onWalletChanged(it) }

        // Launched in a coroutine because setupMap suspends until the map is ready and its first
        // load has finished.
        lifecycleScope.launch {
            setupMap()
        }
    }

    private fun onBackClicked() = dismiss()

    private fun onShareClicked() {
    }

    private fun onInfoClicked() {
    }

    private fun onActivationDismiss(value: Any?) {
    }

    private fun onTherapistsChanged(value: Any?) {
    }

    private fun onPatientChanged(value: Any?) {
    }

    private fun onWalletChanged(value: Any?) {
    }

    suspend fun setupMap() {
        val mapFragment = SupportMapFragment.newInstance(
            GoogleMapOptions().apply { k = true }
        )
        // The map is added as a child fragment inside the mapFragment container, so its lifetime
        // follows this fragment.
        childFragmentManager.beginTransaction().k(
            binding.mapFragment.id, mapFragment, null
        ).e()

        val googleMap = mapFragment.awaitMap()
        // Styling and settings are applied only after the map has loaded.
        googleMap.awaitMapLoad()
        // Map style
        context?.let {
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    it,
                    R.raw.map_style_no_icons
                )
            )
        }

        googleMap.o(false)
        googleMap.uiSettings.M(false)
        googleMap.s { true }

        // Assigned last, so a non-null map is always fully configured.
        map = googleMap
    }

    /**
     * This runs three 200 ms steps in sequence: fade out, resize from startHeight to endHeight,
     * then fade in, which takes 600 ms in total.
     */
    fun animateHeight(view: TextView, startHeight: Int, endHeight: Int) {
        // Animate the fade out
        val delay = 200
        val fadeOutAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f).apply {
            duration = delay.toLong() // Set the duration of the fade-out animation
        }
        val animator = ObjectAnimator.ofInt(view, "height", endHeight).apply {
            duration = delay.toLong() // Set the duration of the animation
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // Pins the view to startHeight when the resize step begins, which happens
                        // after the fade-out has finished.
                        view.height = startHeight
                    }
                }
            )
        }

        // Animate the fade in
        val fadeInAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f).apply {
            duration = delay.toLong()
        }

        AnimatorSet().apply {
            playSequentially(
                fadeOutAnimator,
                animator,
                fadeInAnimator // Play the fade-in animation after the height animation
            )
            start()
        }
    }
}

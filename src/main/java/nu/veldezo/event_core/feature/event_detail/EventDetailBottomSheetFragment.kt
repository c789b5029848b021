package nu.veldezo.event_core.feature.event_detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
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
import app.util9.createViewBinding
import eventdetail.EventDetailBottomSheetFragmentArgs
import app.eventdetail.EventDetailActionListener
import app.eventdetail.EventDetailBindingFactory
import app.eventdetail.EventDetailClickListener
import app.eventdetail.EventDetailObserver
import app.eventdetail.EventDetailViewModel
import app.eventdetail.FragmentViewModelSource
import app.eventdetail.RaceSportAdapter
import app.eventdetail.ReadMoreClickListener
import kotlinx.coroutines.launch
import app.startup.StartupViewModel
import app.participants.ParticipantsAdapter
import app.coroutines.FragmentObserver
import app.coroutines.SpacingItemDecoration
import nu.veldezo.event_core.data.model.Event

@AndroidEntryPoint
class EventDetailBottomSheetFragment : Hilt_EventDetailBottomSheetFragment() {
    var map: GoogleMap? = null
    /**
     * This block sets map back to null, and map only becomes non-null again at the end of
     * setupMap.
     */
    val binding by createViewBinding(EventDetailBindingFactory) { EventDetailObserver(this, 4)(it) }
    val viewModel by viewModels<EventDetailViewModel>()
    // The activity's view model store, creation extras and factory (FragmentViewModelSource 0-2).
    val sharedViewModel by createViewModelLazy(
        StartupViewModel::class,
        { FragmentViewModelSource(this, 0)() as ViewModelStore },
        { FragmentViewModelSource(this, 1)() as CreationExtras },
        { FragmentViewModelSource(this, 2)() as ViewModelProvider.Factory }
    )
    val lazyHost by lazy { findNavController() }
    val argsLazy by navArgs<EventDetailBottomSheetFragmentArgs>()
    /**
     * Adapters are created once per fragment instance and reattached to each new view in
     * onViewCreated.
     */
    val detailsAdapter = ParticipantsAdapter(this)
    val headerAdapter = RaceSportAdapter(RaceSportAdapter.DIFF_CALLBACK)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        sheet.behavior.skipCollapsed = true
        return sheet
    }

    /**
     * The event id is sent in onCreate rather than onViewCreated, so it is pushed once per
     * fragment instance and not again when the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Send event id to view model
        viewModel.eventIdTrigger.value = argsLazy.eventId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Layout
        binding.share.setOnClickListener(EventDetailClickListener(this, 0))
        binding.favorite.setOnClickListener(EventDetailClickListener(this, 1))

        binding.followingRecycler.adapter = detailsAdapter

        binding.raceRecycler.adapter = headerAdapter
        binding.raceRecycler.addItemDecoration(SpacingItemDecoration(3, this))

        // Observers
        viewModel.eventLiveData.observe(viewLifecycleOwner, FragmentObserver(5, this))
        viewModel.eventLiveData.observe(viewLifecycleOwner) { it?.let { event -> onEventChanged(event) } }
        viewModel.event.observe(viewLifecycleOwner) { EventDetailObserver(this, 0)(it) }
        viewModel.participants.observe(viewLifecycleOwner) { EventDetailObserver(this, 1)(it) }
        viewModel.races.observe(viewLifecycleOwner) { EventDetailObserver(this, 2)(it) }

        // Launched in a coroutine because setupMap suspends until the map is ready and its first
        // load has finished.
        lifecycleScope.launch {
            setupMap()
        }
    }

    /**
     * What the event observer (FragmentObserver kind 5: texts, links, footer) leaves to the sheet: the
     * favourite state, "read more" and "open event" (EventDetailClickListener 2).
     */
    private fun onEventChanged(event: Event) {
        binding.favorite.isSelected = event.isFavorite
        binding.description.post {
            // More than three lines collapse behind "read more" (ReadMoreClickListener 0).
            val lineCount = binding.description.lineCount
            binding.readMore.visibility = if (lineCount > 3) View.VISIBLE else View.GONE
            if (lineCount > 3) {
                binding.description.maxLines = 3
                binding.readMore.setOnClickListener(ReadMoreClickListener(binding.description, lineCount, this))
            }
        }
        binding.title.setOnClickListener(EventDetailClickListener(this, 2))
    }

    suspend fun setupMap() {
        val mapFragment = SupportMapFragment.newInstance(
            GoogleMapOptions().apply { liteMode(true) }
        )
        // The map is added as a child fragment inside the mapFragment container, so its lifetime
        // follows this fragment.
        childFragmentManager.beginTransaction().replace(
            binding.mapContainer.id, mapFragment, null
        ).commit()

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

        googleMap.isBuildingsEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.setOnMarkerClickListener { true }

        // Assigned last, so a non-null map is always fully configured.
        map = googleMap
        // The races' first points become the map's markers (EventDetailObserver 3).
        viewModel.races.observe(viewLifecycleOwner) { EventDetailObserver(this, 3)(it) }
    }

    companion object {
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

    // The members the other version's event observer (FragmentObserver kind 5) calls; missing from the
    // sources, written from that caller onto this version's listeners.

    /** The app's build configuration (read before the footer button is set up). */
    val configBridge: config.ConfigBridge
        get() = (requireActivity().application as nu.veldezo.eventapp.EventApplication).configBridge

    /** A tap on the description toggles it between three lines and its full length, as "read more" does. */
    fun onDescriptionClick() {
        ReadMoreClickListener(binding.description, binding.description.lineCount, this).onClick(binding.description)
    }

    /** The event's link: its website. */
    fun onLinkClick(event: Event) = EventDetailActionListener(this, event, 4).onClick(null)

    /** The event's action: its registration page. */
    fun onActionClick(event: Event) = EventDetailActionListener(this, event, 0).onClick(null)

    fun onResultsClick(event: Event) = EventDetailActionListener(this, event, 1).onClick(null)

    /** Joining the event: the participate screen. */
    fun onJoinClick(event: Event) = EventDetailActionListener(this, event, 2).onClick(null)

    fun onStoreClick(event: Event) = EventDetailActionListener(this, event, 3).onClick(null)
}

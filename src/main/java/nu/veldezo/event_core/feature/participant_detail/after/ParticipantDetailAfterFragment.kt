package nu.veldezo.event_core.feature.participant_detail.after

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.participantdetail.ParticipantDetailProvider
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.JustifyContent
import com.google.common.reflect.d_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.ParticipantDetailAfterBinding
import injection.InjectedDependency
import javax.inject.Inject
import kotlin.math.floor
import nu.veldezo.event_core.feature.participant_detail.stats.ParticipantStatsLayoutManager
import participant.detail.ParticipantDetailArgs
import participant.detail.ActionToMibenix
import participant.detail.ParticipantDetailViewModel
import participant.detail.DownloadProfileInterventionAction
import participant.stats.ParticipantStatsAdapter
import s4.p1_2
import app.event.EventTheme
import app.mellarel.stats.MellaRelStatsAdapter
import app.mellarel.stats.TransitionOffsetDecoration
import util.lazyFragmentDependency
import app.util9.createViewBinding
import nu.veldezo.event_core.feature.participant_detail.ProvideParticipantDetailPresenterData
import nu.veldezo.event_core.feature.participant_detail.TracxTheme
import nu.veldezo.event_core.feature.participant_detail.UploadHeader
import nu.veldezo.event_core.feature.participant_detail.SizeSection

/**
 * Participant detail page when an event has finished
 */
@AndroidEntryPoint
class ParticipantDetailAfterFragment : Hilt_ParticipantDetailAfterFragment() {

    @Inject
    lateinit var injectedDependency: InjectedDependency

    val binding by createViewBinding(ParticipantDetailAfterBinding::bind) { it.timelog.adapter = null }
    val viewModel by viewModels<ParticipantDetailViewModel>()
    /** The analytics tracker the page's click listener tracks through: the view model's. */
    val analytics get() = viewModel.analytics

    /** The tracker Hilt_ParticipantDetailAfterFragment sets on attach (its member injection, written by hand). */
    lateinit var analyticsTracker: app.coroutines.AnalyticsTracker

    private val fragmentDependency = lazyFragmentDependency(this)
    val args by navArgs<ParticipantDetailArgs>()
    /**
     * Lazy, so the adapter is built on first use in onViewCreated and then kept for the fragment's
     * lifetime, surviving view recreation.
     */
    private val adapter by lazy { MellaRelStatsAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Layout changes animate inside this container only, without animating the parent views as
        // well.
        binding.root.layoutTransition.setAnimateParentHierarchy(false)

        binding.uploadHeader.setTextColor(EventTheme.primaryColor)
        binding.start.setText(EventTheme.getDynamicOverlayData().buttonTextRes)

        // Initialize the stats RecyclerView
        val stats = binding.stats
        // Runs once the view has been measured, because measuredWidth is 0 before layout. Spans
        // are the number of whole items that fit: 1080 px width / 300 px item width = 3.6, floored
        // to 3. A view narrower than one item gives 1 span.
        // Posted, because the list's own request to lay out its rows is dropped inside the layout pass.
        stats.doOnLayout { stats.post {
            // Calculate number of spans
            val spanCount = floor(stats.measuredWidth.toFloat() / stats.resources.getDimensionPixelSize(R.dimen.participant_stats_item_width)).toInt().coerceAtLeast(1)

            // Set the layout manager
            stats.layoutManager =
                ParticipantStatsLayoutManager(requireContext(), spanCount).apply {
                    justifyContent = JustifyContent.CENTER
                }

            // Set the adapter
            stats.adapter = ParticipantStatsAdapter(spanCount)
            // The statistics that came before the adapter
            handleParticipantUi(viewModel.participantUi.value)
        } }

        // Set item decorations
        val spacingDecoration = FlexboxItemDecoration(requireContext())
        spacingDecoration.setDrawable(d_2.l(requireContext(), R.drawable.flexbox_spacing))
        spacingDecoration.setOrientation(FlexboxItemDecoration.HORIZONTAL)
        // Added outside doOnLayout, so the spacing is in place before the layout manager and
        // adapter are set.
        stats.addItemDecoration(spacingDecoration)
        // Stats items update without change animations.
        stats.itemAnimator = null

        // Initialize the split times RecyclerView
        binding.timelog.addItemDecoration(TransitionOffsetDecoration())
        binding.timelog.adapter = adapter

        // Setup compose views
        binding.upload.apply {
            setViewCompositionStrategy(p1_2.b)
            setContent {
                // Set up extra data require by provider
                val provider = ParticipantDetailProvider(this@ParticipantDetailAfterFragment).apply {
                    // Only the upload header's provider hides results. The size section below
                    // builds its own provider and keeps the default.
                    showResults = false
                }
                ProvideParticipantDetailPresenterData(provider) {
                    TracxTheme {
                        UploadHeader(
                            uploadSegmentFactory = provider.uploadSegmentFactoryAfter,
                            openLeaderboard = provider.openLeaderboard,
                            openEntries = provider.openEntries,
                        )
                    }
                }
            }
        }
        binding.size.apply {
            setViewCompositionStrategy(p1_2.b)
            setContent {
                // Set up extra data require by provider
                val provider = ParticipantDetailProvider(this@ParticipantDetailAfterFragment)
                ProvideParticipantDetailPresenterData(provider) {
                    TracxTheme {
                        SizeSection(
                            sizeFactory = provider.sizeFactory,
                        )
                    }
                }
            }
        }

        // Bound to the view lifecycle, so these callbacks stop when the view is destroyed, even if
        // the fragment stays alive.
        viewModel.profileState.observe(viewLifecycleOwner, ::handleProfileState)
        viewModel.participantFlow.observe(viewLifecycleOwner, app.coroutines.FragmentObserver(10, this))
        viewModel.combinedParticipant.observe(viewLifecycleOwner, ::handleCombinedParticipant)
        viewModel.participantUi.observe(viewLifecycleOwner, ::handleParticipantUi)
        // "Compare with me" (this page's openCompare): the sheet opens the compare screen with Plus, else subscribe
        val sheet = requireParentFragment() as nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
        viewModel.compareEvent.observe(viewLifecycleOwner) { sheet.openCompare(it) }
        viewModel.unlockPlusEvent.observe(viewLifecycleOwner) { sheet.onUnlockPlusClick() }
        // The Mibenix button (the page's click listener, clickAction 0): the participant's fan hub
        viewModel.openMibenix.observe(viewLifecycleOwner) { sheet.navigator.navigate(ActionToMibenix(args.participantId)) }
    }

    companion object

    // Written new: the observers this page registers in onViewCreated.

    /** The profile state: a Boolean shows or hides the compare button (app.participantdetail.ParticipantDetailObserver mode 0). */
    fun handleProfileState(state: Any?) {
        if (state is Boolean) app.participantdetail.ParticipantDetailObserver(this, 0).invoke(state)
    }

    /** The race loaded for the participant: its start type is known now, so the header (with the disclaimer) is bound again. */
    fun handleCombinedParticipant(race: nu.veldezo.event_core.data.model.Race?) {
        if (race == null) return
        app.coroutines.FragmentObserver(10, this).onChanged(viewModel.participantFlow.value)
    }

    /** The participant shown: the statistics rows (mode 1) of its estimate: distance, pace and finish time, then the ranking rows. */
    fun handleParticipantUi(value: Any?) {
        val participant = value as? nu.veldezo.event_core.data.model.Participant ?: return
        app.participantdetail.ParticipantDetailObserver(this, 1).invoke(participant to participant.estimateProgress())
    }

    /** The split-times adapter under the name the observer's mode 2 reads. */
    val mellaRelStatsAdapter: MellaRelStatsAdapter
        get() = adapter

    /** Written new: after the split rows are committed, the split section shows only when it has rows. */
    fun onMellarelStatsUpdated(items: List<*>) {
        binding.mellarelStatsRecycler.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    // Written new: the header's clicks that app.coroutines.FragmentObserver kind 10 binds.

    /** The profile button: opens the profile screen for the participant (the sheet's profile action). */
    fun onHeaderClick(participant: nu.veldezo.event_core.data.model.Participant) {
        androidx.navigation.fragment.NavHostFragment.findNavController(this)
            .navigate(DownloadProfileInterventionAction(participant.id))
    }

    /** The compare button: as the page's compare click listener (clickAction 1). */
    fun onCompareClick() {
        app.participantdetail.ParticipantDetailClickListener(this, 1).onClick(null)
    }

    /** The rankings button: opens the ranking list of the participant's race. */
    fun onRankingsClick(participant: nu.veldezo.event_core.data.model.Participant) {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(
            R.id.action_participantDetailBottomSheetFragment_to_ranking_list,
            Bundle().apply { putLong("raceId", participant.raceId) }
        )
    }

    /** The Mibenix button: as the page's Mibenix click listener (clickAction 0). */
    fun onMibenixClick() {
        app.participantdetail.ParticipantDetailClickListener(this, 0).onClick(null)
    }
}

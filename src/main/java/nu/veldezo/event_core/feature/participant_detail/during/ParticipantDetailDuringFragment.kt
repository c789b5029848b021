package nu.veldezo.event_core.feature.participant_detail.during

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.JustifyContent
import com.google.common.reflect.d_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.ParticipantDetailDuringBinding
import kotlin.math.floor
import nu.veldezo.event_core.feature.participant_detail.stats.ParticipantStatsLayoutManager
import participant.detail.ActionToMibenix
import participant.detail.ParticipantDetailViewModel
import participant.stats.ParticipantStatsAdapter
import s4.p1_2
import app.event.EventTheme
import app.mellarel.stats.MellaRelStatsAdapter
import app.mellarel.stats.TransitionOffsetDecoration
import util.lazyFragmentDependency
import app.util9.createViewBinding

/**
 * Participant detail page when an event is ongoing
 */
@AndroidEntryPoint
class ParticipantDetailDuringFragment : Hilt_ParticipantDetailDuringFragment() {

    val binding by createViewBinding(ParticipantDetailDuringBinding::bind)
    val viewModel by viewModels<ParticipantDetailViewModel>()
    private val fragmentDependency = lazyFragmentDependency(this)
    /**
     * Created eagerly with the fragment, not per view. The same adapter is reattached to each new
     * timelog after the view is recreated.
     */
    val adapter = MellaRelStatsAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.layoutTransition.setAnimateParentHierarchy(false)
        binding.start.setTextColor(EventTheme.primaryColor)

        val stats = binding.stats
        // Waits for measurement, since measuredWidth is 0 before layout. Example: 1080 px / 300 px
        // = 3.6, floored to 3 spans. A view narrower than one item gives 1.
        // Posted, because the list's own request to lay out its rows is dropped inside the layout pass.
        stats.doOnLayout { stats.post {
            // Calculate number of spans and set up the stats RecyclerView
            val spanCount = floor(stats.measuredWidth.toFloat() / stats.resources.getDimensionPixelSize(R.dimen.participant_stats_item_width)).toInt().coerceAtLeast(1)

            // Set the layout manager
            stats.layoutManager =
                ParticipantStatsLayoutManager(requireContext(), spanCount).apply {
                    justifyContent = JustifyContent.CENTER
                }

            // Set the adapter
            stats.adapter = ParticipantStatsAdapter(spanCount)
            // The statistics that came before the adapter
            viewModel.passings.value?.let(::handlePassings)
        } }

        // Set item decorations
        val spacingDecoration = FlexboxItemDecoration(requireContext())
        spacingDecoration.setDrawable(d_2.l(requireContext(), R.drawable.flexbox_spacing))
        spacingDecoration.setOrientation(FlexboxItemDecoration.HORIZONTAL)
        // Added outside doOnLayout, so the spacing is attached before the layout manager exists.
        stats.addItemDecoration(spacingDecoration)

        stats.itemAnimator = null

        // Initialize the split times RecyclerView
        binding.timelog.addItemDecoration(TransitionOffsetDecoration())
        binding.timelog.adapter = adapter

        viewModel.participantFlow.observe(viewLifecycleOwner, ::handleParticipant)
        // Unlike the finished and not-started pages, this page also follows the live passings.
        // All observers stop with the view lifecycle.
        viewModel.passings.observe(viewLifecycleOwner, ::handlePassings)
        viewModel.participantUi.observe(viewLifecycleOwner, ::handleParticipantUi)
        // The Mibenix button (app.viewholder.FragmentClickListener kind 1): the participant's fan hub
        viewModel.openMibenix.observe(viewLifecycleOwner) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(ActionToMibenix(viewModel.participantId))
        }
    }

    companion object

    /**
     * Written new: the participant observer this page registers, app.participant.ParticipantDetailObserver's
     * participant kind (live tracking buttons, start time, status).
     */
    fun handleParticipant(participant: nu.veldezo.event_core.data.model.Participant?) =
        participantObserver.onChanged(participant)

    private val participantObserver = app.participant.ParticipantDetailObserver(this, 1)

    /**
     * Written new: the live passings this page observes, a ParticipantPassingInfo or null:
     * the statistics rows (app.participant.StatsUpdateCallback id 0).
     */
    fun handlePassings(info: Any?) = app.participant.StatsUpdateCallback(this, 0).invoke(info)

    /** Written new: after the split rows are committed, the split section shows only when it has rows. */
    fun onMellarelStatsUpdated(items: List<*>) {
        binding.mellarelStatsRecycler.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Written new: the participant shown on the live page: its position line is the live status
     * (app.participant.ParticipantDetailObserver kind 0, which takes the status text).
     */
    fun handleParticipantUi(value: Any?) {
        val participant = value as? nu.veldezo.event_core.data.model.Participant ?: return
        app.participant.ParticipantDetailObserver(this, 0).onChanged(participant.positionText)
    }
}

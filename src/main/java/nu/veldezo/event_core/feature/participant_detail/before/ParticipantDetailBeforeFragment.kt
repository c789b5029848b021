/*
 * Shows the participant page for an event that has not started, made of a Compose header and a
 * participant observer. The header gets a ParticipantDetailProvider built from this fragment and
 * uses its before-start segment factory, while participant updates from the view model go to
 * handleParticipant for as long as the view exists.
 */
package nu.veldezo.event_core.feature.participant_detail.before

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.participantdetail.ParticipantDetailProvider
import dagger.hilt.android.AndroidEntryPoint
import databinding.ParticipantDetailBeforeBinding
import participant.detail.ParticipantDetailViewModel
import s4.p1_2
import app.util9.createViewBinding
import nu.veldezo.event_core.feature.participant_detail.ProvideParticipantDetailPresenterData
import nu.veldezo.event_core.feature.participant_detail.TracxTheme
import nu.veldezo.event_core.feature.participant_detail.UploadHeader

/**
 * Participant detail page when an event has not yet started
 */
@AndroidEntryPoint
class ParticipantDetailBeforeFragment : Hilt_ParticipantDetailBeforeFragment() {

    val binding by createViewBinding(ParticipantDetailBeforeBinding::bind)
    /**
     * viewModels() with no owner argument scopes the view model to this fragment, so this page
     * keeps its own instance.
     */
    val viewModel by viewModels<ParticipantDetailViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup compose views
        binding.upload.apply {
            setViewCompositionStrategy(p1_2.b)
            // The provider is created inside the composition without remember, so each
            // recomposition of this content builds a new one.
            setContent {
                // Set up extra data require by provider
                val provider = ParticipantDetailProvider(this@ParticipantDetailBeforeFragment)
                ProvideParticipantDetailPresenterData(provider) {
                    TracxTheme {
                        UploadHeader(
                            uploadSegmentFactory = provider.uploadSegmentFactoryBefore,
                            openLeaderboard = provider.openLeaderboard,
                            openEntries = provider.openEntries,
                        )
                    }
                }
            }
        }

        // The observer is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and registered again when the view is recreated.
        viewModel.participantFlow.observe(viewLifecycleOwner, ::handleParticipant)
    }

    companion object

    /**
     * Written new: the participant observer this page registers, ParticipantDetailBeforeObserver's
     * participant mode (the countdown to the start, the send-cheer button).
     */
    fun handleParticipant(participant: nu.veldezo.event_core.data.model.Participant?) =
        vallebex.ParticipantDetailBeforeObserver(this, 1).b(participant)
}

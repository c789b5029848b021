package app.participant

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.participantdetail.ParticipantDetailProvider
import nu.veldezo.event_core.feature.participant_detail.ProvideParticipantDetailPresenterData
import nu.veldezo.event_core.feature.participant_detail.SizeSection
import nu.veldezo.event_core.feature.participant_detail.TracxTheme
import nu.veldezo.event_core.feature.participant_detail.UploadHeader
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment

/**
 * Written new: the live page's two compose sections, declared nowhere; written from its caller
 * (ParticipantDetailObserver sets them into primaryCompose and secondaryCompose) after the not-started and finished
 * pages' sections: kind 0 the header (race, start time; leaderboard and entries links), kind 1 the field size.
 */
class DuringComposeContent(private val fragment: ParticipantDetailDuringFragment, private val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val provider = ParticipantDetailProvider(fragment)
            ProvideParticipantDetailPresenterData(provider) {
                TracxTheme {
                    if (kind == 0) {
                        UploadHeader(
                            uploadSegmentFactory = provider.uploadSegmentFactoryBefore,
                            openLeaderboard = provider.openLeaderboard,
                            openEntries = provider.openEntries,
                        )
                    } else {
                        SizeSection(sizeFactory = provider.sizeFactory)
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

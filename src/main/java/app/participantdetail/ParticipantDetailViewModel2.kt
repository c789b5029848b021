package app.participantdetail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.coroutines.AnalyticsTracker
import app.keystore.TypedHolder
import app.repository.GpsPingRepository
import app.repository.LivePassingRepository
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.repository.RaceRepository
import app.tracking.markers.ParticipantMarkerAnimator

/**
 * A view model of the DI graph (SwitchingProvider2 case 31), declared nowhere in the sources;
 * written from that caller: it keeps what the graph hands it.
 */
class ParticipantDetailViewModel2(
    val savedStateHandle: SavedStateHandle,
    val application: Application,
    val profileRepository: ProfileRepository,
    val participantRepository: ParticipantRepository,
    val analytics: AnalyticsTracker,
    val livePassingRepository: LivePassingRepository,
    val raceRepository: RaceRepository,
    val gpsPingRepository: GpsPingRepository,
    val markerAnimator: ParticipantMarkerAnimator,
    val typedHolder: TypedHolder,
) : BaseViewModel()

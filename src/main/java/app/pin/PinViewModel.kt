package app.pin

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.keystore.TypedHolder
import app.repository.CheerMessageRepository
import app.repository.GpsPingRepository
import app.repository.LivePassingRepository
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.repository.RaceRepository

/**
 * A view model of the DI graph (SwitchingProvider2 case 18), declared nowhere in the sources;
 * written from that caller: it keeps what the graph hands it.
 */
class PinViewModel(
    val savedStateHandle: SavedStateHandle,
    val application: Application,
    val cheerMessageRepository: CheerMessageRepository,
    val profileRepository: ProfileRepository,
    val livePassingRepository: LivePassingRepository,
    val participantRepository: ParticipantRepository,
    val gpsPingRepository: GpsPingRepository,
    val raceRepository: RaceRepository,
    val typedHolder: TypedHolder,
) : BaseViewModel()

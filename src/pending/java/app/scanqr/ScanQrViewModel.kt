package app.scanqr

import app.base.BaseViewModel
import app.repository.ParticipantRepository
import com.squareup.moshi.Moshi

/**
 * A view model of the DI graph (SwitchingProvider2 case 56), declared nowhere in the sources;
 * written from that caller: it keeps the participant repository and the Moshi the graph binds first
 * (binding 0; the graph casts it to an app.json.JsonConverter declared nowhere), which reads the
 * scanned profile QR payload.
 */
class ScanQrViewModel(
    val participantRepository: ParticipantRepository,
    val moshi: Moshi,
) : BaseViewModel() {

    /** Whether a code look-up runs (ScanQrFragment shows its progress bar). */
    val isLoading: androidx.lifecycle.LiveData<Boolean>
        get() = isLoadingState
}

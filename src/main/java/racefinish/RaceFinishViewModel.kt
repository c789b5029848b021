package racefinish

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.AnalyticsTracker
import app.repository.ParticipantRepository
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.Participant

/**
 * The race finish dialog's model (declared nowhere in the sources; written from
 * RaceFinishDialogFragment): start.load(id) loads the finished start (the participant of that id, as
 * the nav graph's participantId argument gives it); state turns Success with the start's QR code
 * once it is loaded, Failed when no such participant is stored.
 */
class RaceFinishViewModel(
    val analytics: AnalyticsTracker,
    val participantRepository: ParticipantRepository,
) : ViewModel() {

    sealed class State {
        object Loading : State()
        class Success(val qr: Bitmap) : State()
        object Failed : State()
    }

    /** The finished start: which start it is and its participant. */
    class FinishedStart(val startId: Long, val participant: Participant?)

    /** One load's outcome: value is null until the start is found. */
    class Loaded(val value: Finish?)

    class Finish(val start: FinishedStart?)

    private val _state = MutableLiveData<State>(State.Loading)
    val state: LiveData<State> = _state

    val start = StartLoader()

    inner class StartLoader : MutableLiveData<Loaded?>(null) {
        /** Loads the start once per id; a second call with the same id keeps the loaded value. */
        fun load(startId: Long) {
            if (value?.value?.start?.startId == startId) return
            viewModelScope.launch {
                val participant = participantRepository.getParticipant(startId)
                value = Loaded(Finish(FinishedStart(startId, participant)))
                _state.value = if (participant == null) State.Failed else State.Success(
                    withContext(Dispatchers.Default) {
                        BarcodeEncoder().encodeBitmap(startId.toString(), BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
                    }
                )
            }
        }
    }

    private companion object {
        const val QR_SIZE = 512
    }
}

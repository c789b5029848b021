package pincode

import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.repository.ParticipantRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import nu.veldezo.shared.data.network.Status

/**
 * Written new (declared nowhere; written from FollowPinCodeFragment): the follow-with-PIN screen of a locked participant
 * (participantId from the navigation arguments). Digits are typed on the keypad; a full PIN is checked by the server and,
 * when right, the participant is followed and the screen closes; a wrong PIN shakes the keypad. Scanning the participant's
 * QR code (the scanner answers with "extra_participant_id") stands for the PIN.
 */
@HiltViewModel
class FollowPinCodeViewModel @Inject constructor(
    handle: SavedStateHandle,
    val application: Application,
    val participantRepository: ParticipantRepository,
) : ViewModel() {

    val participantId: Long = handle.get<Long>("participantId") ?: -1L
    val eventId = MutableLiveData<Long>()
    val pin = MutableLiveData("")
    val isLoading = MutableLiveData(false)
    val canDelete: LiveData<Boolean> = pin.map { it.isNotEmpty() }
    val isScanAvailable: LiveData<Boolean> =
        MutableLiveData(application.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY))
    val closeEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val invalidCodeEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** Asks the screen to open the QR scanner (its result comes back through onQrCodeScanned). */
    val scanRequests: SharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

    fun addDigit(digit: String) {
        val current = pin.value.orEmpty()
        if (isLoading.value == true || current.length >= PIN_LENGTH) return
        val next = current + digit
        pin.value = next
        if (next.length == PIN_LENGTH) verify(next)
    }

    fun removeDigit() {
        val current = pin.value.orEmpty()
        if (current.isNotEmpty()) pin.value = current.dropLast(1)
    }

    fun onScanClicked() {
        (scanRequests as MutableSharedFlow<Unit>).tryEmit(Unit)
    }

    fun onQrCodeScanned(bundle: Bundle) {
        if (bundle.getLong("extra_participant_id", -1L) == participantId) follow() else invalidCodeEvents.tryEmit(Unit)
    }

    private fun verify(code: String) {
        viewModelScope.launch { submitPin(code) }
    }

    /** Checks a full PIN with the server: right -> follow, wrong -> clear and shake (also SuspendBody kind 23). */
    suspend fun submitPin(code: String) {
        isLoading.value = true
        if (participantRepository.verifyPincode(participantId, code).status == Status.SUCCESS) {
            follow()
        } else {
            pin.value = ""
            invalidCodeEvents.emit(Unit)
        }
        isLoading.value = false
    }

    /** The typed PIN under the name app.pincode.PinCodeViewUpdater reads. */
    val pinCode: LiveData<String> get() = pin

    /** Set once the screen knows its event (PinCodeViewUpdater submits only then); guess: the event id. */
    val results: LiveData<Long> get() = eventId

    private fun follow() {
        viewModelScope.launch {
            val participant = participantRepository.getParticipant(participantId) ?: participantRepository.fetchAndMerge(participantId).data
            val followed = participant?.let { participantRepository.follow(it) }
            if (followed?.status == Status.SUCCESS) this@FollowPinCodeViewModel.followed.value = followed.data ?: participant
            else invalidCodeEvents.emit(Unit)
        }
    }

    /** The participant followed with the PIN (the screen closes and opens its detail: PinCodeEventHandler kind 1). */
    val followed = app.event.MutableLiveEvent<nu.veldezo.event_core.data.model.Participant>()

    companion object {
        const val PIN_LENGTH = 4
    }

    /** A tapped keypad digit (app.ui.handlers.ClickListener kind 20), as the settings pin screen's enterDigit. */
    fun enterDigit(digit: Int) = addDigit(digit.toString())
}

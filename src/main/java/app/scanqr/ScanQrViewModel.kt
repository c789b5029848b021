package app.scanqr

import app.base.BaseViewModel
import app.repository.ParticipantRepository
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody.Companion.toResponseBody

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

    // Written new: the members ScanQrFragment uses. A scanned code is a profile QR (the Base64 ProfileQr JSON the
    // profile QR screen draws); its id is the start the screen opens.

    /** The id of the start a scanned code named (the screen then opens its details). */
    val startId = androidx.lifecycle.MutableLiveData<Long>()

    /** A failed look-up of a scanned code (the screen offers retry or cancel). */
    val getStartByCode = kotlinx.coroutines.flow.MutableSharedFlow<nu.veldezo.event_core.data.model.StateResult>(extraBufferCapacity = 1)

    private var lastCode: String? = null

    /** Reads a decoded code; the code read last is ignored (the scanner reports it on each frame). */
    fun onCodeDecoded(code: String) {
        if (code == lastCode) return
        lastCode = code
        isLoadingState.value = true
        try {
            val json = String(android.util.Base64.decode(code, android.util.Base64.DEFAULT))
            val qr = moshi.adapter(nu.veldezo.event_core.data.model.ProfileQr::class.java).fromJson(json)
                ?: throw java.io.IOException("Empty QR code")
            startId.value = qr.id
        } catch (e: Exception) {
            // A code that is no profile code is rejected, as the screen shows a rejected code (an HTTP error).
            getStartByCode.tryEmit(nu.veldezo.event_core.data.model.StateResult.Failed(
                retrofit2.HttpException(retrofit2.Response.error<Any>(422, "".toResponseBody()))))
        } finally {
            isLoadingState.value = false
        }
    }

    /** Reads the last scanned code again. */
    fun retry() {
        val code = lastCode ?: return
        lastCode = null
        onCodeDecoded(code)
    }
}

package app.profile.qr

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.coroutines.AnalyticsTracker
import app.base.BaseViewModel
import com.squareup.moshi.Moshi
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileQrViewModel (
        val moshi: Moshi,
        val tracker: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * Only this class can write; observers get the read-only state.
     */
    private val _state = MutableLiveData<Unit>()
    val state: LiveData<Unit> = _state

    private val _qrCode = MutableLiveData<Bitmap?>()

    /** The QR code of the own profile, once createQrCode has drawn it (ActionDispatcher kind 22 shows it). */
    val qrCode: LiveData<Bitmap?> = _qrCode

    /**
     * Draws the QR code of the given payload (FragmentObserver kind 14 passes the Base64 ProfileQr
     * JSON) off the main thread.
     */
    suspend fun createQrCode(content: String) {
        _qrCode.value = withContext(Dispatchers.Default) {
            BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        }
    }

    private companion object {
        const val QR_SIZE = 512
    }
}

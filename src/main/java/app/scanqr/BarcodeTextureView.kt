package app.scanqr

import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeView

/**
 * Written new from its caller (ScanQrFragment): the scan screen's camera scanner under the name the screen
 * drives it by. It is the layout's zxing BarcodeView: [open] and [resume] start the camera, and every code it
 * decodes goes to [decoder] as text.
 */
class BarcodeTextureView(val view: BarcodeView) {

    /** Receives each decoded code's text; setting it starts continuous decoding. */
    var decoder: ((String) -> Unit)? = null
        set(value) {
            field = value
            view.decodeContinuous(BarcodeCallback { result -> result.text?.let { field?.invoke(it) } })
        }

    /** Opens the camera (after the permission was granted). */
    fun open() = view.resume()

    /** Resumes the camera when the screen comes back. */
    fun resume() = view.resume()

    /** Stops the camera. */
    fun pause() = view.pause()
}

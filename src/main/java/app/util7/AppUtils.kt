package app.util7

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.asImageBitmap

/** View and message helpers of the chat's message rows and shop screens. */
object AppUtils {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** Shows [text] in [view], or hides the view when there is no text. */
    @JvmStatic
    fun setTextOrHide(view: TextView, text: CharSequence?) {
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = text
            view.visibility = View.VISIBLE
        }
    }

    /** Tells the user [message] in a dialog with one OK button. */
    @JvmStatic
    fun showMessage(context: Context, message: String) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Logs [message] as an error when [condition] does not hold (CameraX's Logger assertion, as TaskRunnable calls it). */
    @JvmStatic
    fun logAssert(message: String, condition: Boolean) {
        if (!condition) android.util.Log.e("AppUtils", message)
    }

    /** The name at [index] of kotlin-reflect's name table (NameResolverUtilKt.getName), as the decompiled reflection code calls it. */
    @JvmStatic
    fun getName(nameResolver: kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver, index: Int): kotlin.reflect.jvm.internal.impl.name.Name =
        kotlin.reflect.jvm.internal.impl.name.Name.guessByFirstCharacter(nameResolver.getString(index))

    /**
     * CornerOverlayFrame(mode, content) (declared nowhere in the sources; written from its one caller, the restart
     * lambda ScrollAnimationAction kind 0, which no code builds): the content as it is; what the frame adds in
     * either mode no source shows.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun CornerOverlayFrame(mode: Boolean, content: @androidx.compose.runtime.Composable () -> Unit) {
        content()
    }

    /** A debug log line (the camera's Logger.d; BackgroundTask's surface release). */
    @JvmStatic
    fun debug(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    /** CallbackToFutureAdapter.getFuture(resolver): the future the resolver completes (camera2.internal.h_2 kind 0, CaptureOptionsTask). */
    @JvmStatic
    fun executeAndCapture(resolver: androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<*>):
        com.google.common.util.concurrent.ListenableFuture<*> = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver)
    /**
     * EventProfileQrCode(model) (declared nowhere in the sources; written from its callers, DeltaCounterAction and
     * ProfileContentLambda kind 0): the event profile's QR code drawn as a square image (ZXing), nothing while there
     * is no code.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun EventProfileQrCode(model: app.screen.effects.QrCodeModel?) {
        val content = model?.qrCode ?: return
        val bitmap = androidx.compose.runtime.remember(content) {
            com.journeyapps.barcodescanner.BarcodeEncoder()
                .encodeBitmap(content, com.google.zxing.BarcodeFormat.QR_CODE, 512, 512)
                .asImageBitmap()
        }
        androidx.compose.foundation.Image(
            bitmap = bitmap,
            contentDescription = null,
            modifier = androidx.compose.ui.Modifier.fillMaxWidth().aspectRatio(1f),
        )
    }

    /** camera-core's Logger.d (camera.surface.IntermediateSurface's "Enabling intermediate surface"). */
    @JvmStatic
    fun logDebug(tag: String, message: String) {
        androidx.camera.core.Logger.d(tag, message)
    }
}

/*
 * Binds an inflated scan-QR layout by looking up each required child by ID in a fixed order. Once
 * all five are found, it builds a FragmentScanQrBinding around the root. The first missing view
 * stops the lookup with a NullPointerException that names its resource. INSTANCE is the shared
 * function reference for code that expects bind(View).
 */
package scanqr

import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.journeyapps.barcodescanner.BarcodeView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.ui.binding.FragmentScanQrBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import nu.veldezo.event_core.components.EventActionButton

public class ScanQrBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val view = p1 as View
        // i always holds the ID being looked up, so after a failed lookup it names that view. If
        // back and content are found but loadingIndicator is not, the message reports
        // loadingIndicator.
        var i = R.id.back
        val button = ViewBindings.findChildViewById<View>(view, R.id.back) as EventActionButton?
        if (button != null) {
            i = com.davemorrissey.labs.subscaleview.R.id.content
            val layout = ViewBindings.findChildViewById<View>(view, com.davemorrissey.labs.subscaleview.R.id.content) as ConstraintLayout?
            if (layout != null) {
                i = R.id.loadingIndicator
                val bar = ViewBindings.findChildViewById<View>(view, R.id.loadingIndicator) as ProgressBar?
                if (bar != null) {
                    i = R.id.loadingOverlay
                    val overlay = ViewBindings.findChildViewById<View>(view, R.id.loadingOverlay) as FrameLayout?
                    if (overlay != null) {
                        i = R.id.scanner
                        val scanner = ViewBindings.findChildViewById<View>(view, R.id.scanner) as BarcodeView?
                        if (scanner != null) {
                            // The root must itself be a FrameLayout, or this cast throws
                            // ClassCastException.
                            return FragmentScanQrBinding(view as FrameLayout, button, layout, bar, overlay, scanner)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val INSTANCE = ScanQrBinder(
            1,
            FragmentScanQrBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentScanQrBinding;",
            0,
        )
    }
}

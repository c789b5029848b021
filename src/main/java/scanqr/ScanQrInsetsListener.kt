package scanqr

import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import nu.veldezo.event_core.feature.qr.ScanQrFragment

// R8 names in the sources: m.b_2 = ActivityResultCallback (d = onActivityResult), s6.w_2 =
// OnApplyWindowInsetsListener (G = onApplyWindowInsets), s6.y1_2 = WindowInsetsCompat (a.g = getInsets).
class ScanQrInsetsListener(@JvmField val fragment: ScanQrFragment) : ActivityResultCallback<Any?>, OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the left, top and right margins follow the insets; the bottom margin keeps its
        // layout value.
        val insetValues = insets.getInsets(519)
        val content = fragment.binding.content
        val params = content.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = insetValues.left
        params.topMargin = insetValues.top
        params.rightMargin = insetValues.right
        // The params are assigned back so the view lays out again with the new margins.
        content.layoutParams = params
        return insets
    }

    override fun onActivityResult(o: Any?) {
        val result = o as Boolean
        val fragment = this.fragment
        // Scanning only starts once the permission request succeeded
        if (result) {
            // (the camera scanner opens, as ScanQrFragment's own permission callback does)
            fragment.binding.barcodeTextureView.open()
            return
        }
        fragment.findNavController().popBackStack()
    }
}

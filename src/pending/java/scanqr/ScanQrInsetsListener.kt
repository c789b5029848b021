package scanqr

import android.view.View
import android.view.ViewGroup
import callbacks.CallbackDispatcher
import nu.veldezo.event_core.feature.qr.ScanQrFragment

class ScanQrInsetsListener(@JvmField val fragment: ScanQrFragment) : m.b_2<Any?>, s6.w_2 {
    override fun G(view: View, insets: s6.y1_2): s6.y1_2 {
        // Only the left, top and right margins follow the insets; the bottom margin keeps its
        // layout value.
        val insetValues = insets.a.g(519)
        val content = fragment.binding.content
        val params = content.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = insetValues.a
        params.topMargin = insetValues.b
        params.rightMargin = insetValues.c
        // The params are assigned back so the view lays out again with the new margins.
        content.layoutParams = params
        return insets
    }

    override fun d(o: Any?) {
        val result = o as Boolean
        val fragment = this.fragment
        // Scanning only starts once the permission request succeeded
        if (result) {
            fragment.binding.scanner.g(CallbackDispatcher(11, fragment))
            return
        }
        fragment.controller.e()
    }
}

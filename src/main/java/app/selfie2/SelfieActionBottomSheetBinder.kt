/*
 * Binds an already inflated view to FragmentSelfieActionBottomSheetBinding through the generated
 * bind method.
 */
package app.selfie2

import android.view.View
import nu.veldezo.event_core.databinding.FragmentSelfieActionBottomSheetBinding

object SelfieActionBottomSheetBinder {
    fun bind(view: View): FragmentSelfieActionBottomSheetBinding =
        FragmentSelfieActionBottomSheetBinding.bind(view)
}

package callbacks

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A fragment's bottom-sheet callback (declared nowhere in the sources; written from the live tracking
 * map, which passes kind 3): when the sheet is hidden it posts the "sheet_closed" result, which the
 * map listens for as it does for the sheets it opens.
 */
class FragmentSheetCallback(val kind: Int, val fragment: Fragment) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN && fragment.isAdded) {
            fragment.setFragmentResult("sheet_closed", Bundle())
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}

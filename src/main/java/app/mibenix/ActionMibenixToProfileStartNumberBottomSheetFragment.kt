package app.mibenix

import android.os.Bundle

import com.mylaps.eventapp.maratoncdmxtelcel.R

data class ActionMibenixToProfileStartNumberBottomSheetFragment(
    val startNumber: String?
) : ja.a0_2 {
    override fun a(): Bundle {
        val bundle = Bundle()
        // A null start number is stored under the key as-is.
        bundle.putString("startNumber", startNumber)
        return bundle
    }

    override fun b(): Int = R.id.action_mibenix_to_profileStartNumberBottomSheetFragment

    override fun toString() =
        "ActionMibenixToProfileStartNumberBottomSheetFragment(startNumber=$startNumber)"
}

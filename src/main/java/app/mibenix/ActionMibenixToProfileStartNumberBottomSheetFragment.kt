/*
 * Navigation directions for the action_mibenix_to_profileStartNumberBottomSheetFragment action.
 * startNumber is put in the Bundle under the key "startNumber", null included, and each read of
 * arguments builds a new Bundle.
 */
package app.mibenix

import android.os.Bundle
import androidx.navigation.NavDirections

import com.mylaps.eventapp.maratoncdmxtelcel.R

data class ActionMibenixToProfileStartNumberBottomSheetFragment(
    val startNumber: String?
) : NavDirections {
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("startNumber", startNumber)
        return bundle
    }

    override val actionId: Int get() = R.id.action_mibenix_to_profileStartNumberBottomSheetFragment

    override fun toString() =
        "ActionMibenixToProfileStartNumberBottomSheetFragment(startNumber=$startNumber)"
}

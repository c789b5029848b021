package app.ui.util

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Written new (declared nowhere in the sources; written from its caller, FragmentClickListener's toolbar back
 * buttons of the settings, QR and followers screens): a fragment's navigator; navigateBack pops the fragment's
 * navigation back stack (up one destination).
 */
class BackNavigator(private val fragment: Fragment) {
    fun navigateBack() {
        fragment.findNavController().navigateUp()
    }
}

/** The fragment's navigator (see [BackNavigator]). */
val Fragment.navigator: BackNavigator
    get() = BackNavigator(this)

package ui

import android.content.res.ColorStateList
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import scopes.FragmentScope

/**
 * Declared nowhere in the sources; written from its caller, the live tracking map
 * (TrackingMapFragment): its fragment scope and the styling of its bottom navigation.
 */
object UiExtensions {

    /** The fragment's coroutine scope, made on first use. */
    fun fragmentScope(fragment: Fragment): Lazy<FragmentScope> = lazy { FragmentScope(fragment) }

    /** Checked items take selectedColor, the others unselectedColor (icons and labels). */
    fun styleBottomNavigation(view: BottomNavigationView, selectedColor: Int, unselectedColor: Int) {
        val colors = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
            intArrayOf(selectedColor, unselectedColor),
        )
        view.itemIconTintList = colors
        view.itemTextColor = colors
    }
}

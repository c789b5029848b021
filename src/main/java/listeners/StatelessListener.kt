package listeners

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

/** Bottom-navigation reselect listener (R8 lambda kind [kind]): reselecting the current tab does nothing. */
class StatelessListener(val kind: Int) : NavigationBarView.OnItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
    }
}

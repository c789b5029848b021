package navbar

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

/**
 * The decompiler's name for NavigationBarView.OnItemSelectedListener, with its method under the implementers' name:
 * onMenuItemClick(item) is onNavigationItemSelected (true when the item was handled).
 */
interface OnItemSelectedListener : NavigationBarView.OnItemSelectedListener {
    fun onMenuItemClick(item: MenuItem): Boolean

    override fun onNavigationItemSelected(item: MenuItem): Boolean = onMenuItemClick(item)
}

/*
 * Hides the keyboard for the tapped view and then shows the given popup menu. Kind 0 and every
 * other kind behave exactly alike.
 */
package app.register.listeners

import android.view.View
import android.widget.PopupMenu
import app.util9.hideKeyboard
import nu.veldezo.sportid.register.MaterialRegisterFragment

class PopupMenuClickListener(
    private val fragment: MaterialRegisterFragment,
    private val menu: PopupMenu,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.hideKeyboard(view)
                menu.show()
            }

            else -> {
                fragment.hideKeyboard(view)
                menu.show()
            }
        }
    }
}

// Written from its caller (androidx.camera.core.f0_2 kind 17: View.startActionMode(ActionModeCallback(menuPopulator), floating));
// no library class was found for it (decision U). Comes in with app.menu.MenuPopulator (pending).
package actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import app.menu.MenuPopulator

/** The floating text toolbar's action mode: its menu is the populator's (each item carries its own click listener). */
class ActionModeCallback(private val populator: MenuPopulator) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = populator.populateMenu(menu)

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = populator.populateMenu(menu)

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {
    }
}

/*
 * Serves two kinds of menu item from one class, chosen by $r8$classId. Id 0 invokes a
 * TextContextMenuItem's onClick with a MenuClickContext's value; any other id shows a
 * TextClassification for a Context. f$0 and f$1 must have the types expected for that id, or the
 * casts throw ClassCastException.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import app.text3.TextContextMenuItem;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public MenuItemClickListener(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.$r8$classId) {
            case 0:
                TextContextMenuItem textContextMenuItem = (TextContextMenuItem) this.f$0;
                MenuClickContext clickContext = (MenuClickContext) this.f$1;
                textContextMenuItem.onClick.invoke(clickContext.value);
                break;
            default:
                TextClassifierHelper.showClassification((Context) this.f$0, (TextClassification) this.f$1);
                break;
        }
        // Returning true reports the click as handled.
        return true;
    }
}

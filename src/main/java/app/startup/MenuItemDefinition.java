/*
 * An immutable value for one navigation menu item: an id, icon and title resource ids, and a show
 * flag. Two instances are equal when all four fields match, and hashCode mixes the same four
 * fields, so equal items produce equal hashes.
 */
package app.startup;

import app.lambda.SqlText;
import app.ui.helpers.CommonHelpers;

public final class MenuItemDefinition {
    public final int iconResId;
    public final int id;
    public final boolean shouldShow;
    public final int titleResId;

    public MenuItemDefinition(int id, int iconResId, int titleResId, boolean shouldShow) {
        this.id = id;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.shouldShow = shouldShow;
    }

    /** Whether the item is shown in the bottom navigation, as MainActivity filters the items. */
    public final boolean isEnabled() {
        return shouldShow;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity check returns true at once; null or any other type falls through to false.
        if (this != o) {
            if (o instanceof MenuItemDefinition) {
                MenuItemDefinition other = (MenuItemDefinition) o;
                if (id == other.id && iconResId == other.iconResId && titleResId == other.titleResId && shouldShow == other.shouldShow) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id hash is scaled by 31, then icon and title are folded in the same way.
        // Boolean.hashCode then adds 1231 for a shown item or 1237 for a hidden one.
        int i = Integer.hashCode(this.id) * 31;
        int withIcon = CommonHelpers.hashInt(iconResId, i, 31);
        int withTitle = CommonHelpers.hashInt(titleResId, withIcon, 31);
        return Boolean.hashCode(shouldShow) + withTitle;
    }

    @Override
    public final String toString() {
        return SqlText.builder("MenuItemDefinition(id=", id, ", iconResId=", ", titleResId=", iconResId).append(titleResId)
                .append(", shouldShow=").append(shouldShow).append(")").toString();
    }
}

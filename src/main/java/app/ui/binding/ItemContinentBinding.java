/*
 * Holds one continent row of the country list: its name text and the plus/minus icon. Both are
 * stored as the constructor receives them, and getRoot returns the row's ConstraintLayout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_continent, a continent row of the country list.
 */
public final class ItemContinentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView continentName;

    public final ImageView plusMinusIcon;

    /**
     * No argument is checked for null.
     */
    public ItemContinentBinding(ConstraintLayout rootView, TextView continentName, ImageView plusMinusIcon) {
        this.rootView = rootView;
        this.continentName = continentName;
        this.plusMinusIcon = plusMinusIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

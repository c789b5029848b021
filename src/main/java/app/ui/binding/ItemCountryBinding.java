package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_country, a country row of the country list (its arrow and flag card are looked
 * up but not kept). The variant tells which layout built it.
 */
public final class ItemCountryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView eventsAmount;

    public final ImageView flag;

    public final TextView name;

    public final int variant;

    public ItemCountryBinding(ConstraintLayout rootView, TextView eventsAmount, ImageView flag, TextView name, int variant) {
        this.rootView = rootView;
        this.eventsAmount = eventsAmount;
        this.flag = flag;
        this.name = name;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

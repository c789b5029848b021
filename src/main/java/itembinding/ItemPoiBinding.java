package itembinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout item_poi, a point-of-interest row (PoiAdapter builds it from the views it looked up):
 * the name, the distance line under it (the info view) and the divider below. PoiAdapter reads the name
 * and the distance line under the names the shop rows use for their two texts: quantityView and priceText.
 */
public final class ItemPoiBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View divider;
    public final TextView info;
    public final TextView name;
    public final TextView quantityView;
    public final TextView priceText;

    public ItemPoiBinding(ConstraintLayout rootView, View divider, TextView info, TextView name, int variant) {
        this.rootView = rootView;
        this.divider = divider;
        this.info = info;
        this.name = name;
        this.quantityView = name;
        this.priceText = info;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

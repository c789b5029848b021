package itembinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout item_poi_group, a group row of the points of interest (PoiAdapter builds it from the
 * views it looked up): the group's icon and name, the expand arrow and the divider below.
 */
public final class ItemPoiGroupBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView arrow;
    public final View divider;
    public final ImageView icon;
    public final TextView name;

    public ItemPoiGroupBinding(ConstraintLayout rootView, ImageView arrow, View divider, ImageView icon, TextView name, int variant) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.divider = divider;
        this.icon = icon;
        this.name = name;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

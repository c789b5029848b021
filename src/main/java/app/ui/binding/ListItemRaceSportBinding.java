package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of list_item_race_sport (the event detail's race rows, RaceSportAdapter): the race's
 * sport icon, name and distance. variant is the value the adapter passes (3).
 */
public final class ListItemRaceSportBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView distance;

    public final ImageView icon;

    public final TextView name;

    public final int variant;

    public ListItemRaceSportBinding(ConstraintLayout rootView, TextView distance, ImageView icon, TextView name,
            int variant) {
        this.rootView = rootView;
        this.distance = distance;
        this.icon = icon;
        this.name = name;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds the views of one event card, handed in ready-made through the constructor, and returns the
 * card's ConstraintLayout from getRoot. Nothing here inflates or looks views up. Every field is
 * final, so the binding always refers to the same views it was built with.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of horizontal_list_item_event, an event card of the overview list; MireRiaAdapter
 * looks its views up and builds it (variant 0), ImageViewHolder holds it.
 */
public final class EventItemBinding implements ViewBinding {
    // Tells which layout this binding holds.
    public final int variant;
    public final ConstraintLayout rootView;
    public final View bullet;
    public final TextView date;
    public final ImageView favorite;
    public final ImageView flag;
    public final ImageView image;
    public final TextView location;
    public final ImageView logo;
    public final TextView name;
    public final ConstraintLayout sportsContainer;
    public final Flow sportsFlow;

    /**
     * Callers must pass the views in exactly this order, with variant last. Four ImageViews
     * (favorite, flag, image, logo) and three TextViews (date, location, name) share types, so a
     * swapped argument still compiles and binds the wrong view.
     */
    public EventItemBinding(ConstraintLayout rootView, View bullet, TextView date, ImageView favorite, ImageView flag,
            ImageView image, TextView location, ImageView logo, TextView name, ConstraintLayout sportsContainer,
            Flow sportsFlow, int variant) {
        this.rootView = rootView;
        this.bullet = bullet;
        this.date = date;
        this.favorite = favorite;
        this.flag = flag;
        this.image = image;
        this.location = location;
        this.logo = logo;
        this.name = name;
        this.sportsContainer = sportsContainer;
        this.sportsFlow = sportsFlow;
        this.variant = variant;
    }

    /**
     * The narrower return type lets callers use the ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

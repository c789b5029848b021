package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * View binding of item_social_link_row, one social link row of the explore screen's contact card
 * (ExploreClickHandler kind 10, which adds a row to the card's container for each link): the row
 * (container), its icon, title and divider. {@link #inflate(LayoutInflater, ViewGroup)} adds the row
 * to the parent it is given.
 */
public final class SocialLinkItemBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final View container;
    public final View icon;
    public final View title;
    public final View divider;

    private SocialLinkItemBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        this.container = rootView;
        this.icon = rootView.findViewById(R.id.icon);
        this.title = rootView.findViewById(R.id.title);
        this.divider = rootView.findViewById(R.id.divider);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** Inflates a row and adds it to [parent]. */
    public static SocialLinkItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        RelativeLayout row = (RelativeLayout) inflater.inflate(R.layout.item_social_link_row, parent, false);
        parent.addView(row);
        return new SocialLinkItemBinding(row);
    }
}

/*
 * Holds the image, title and divider of a list row whose root is a ConstraintLayout. The root is
 * exposed both as rootView and as root. The five-argument constructor takes the variant from its
 * caller, while the four-argument one takes divider before title and sets variant 1. getRoot
 * returns the same root whatever the variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
    // Tells which layout this binding was created for.
    public final int variant;

    public final ConstraintLayout rootView;

    /** The root under the name the list holders read it (DetailItemHolder, TextItemHolder). */
    public final ConstraintLayout root;

    public final View divider;

    public final ImageView image;

    public final TextView title;

    public ListItemBinding(ConstraintLayout rootView, ImageView image, TextView title, View divider, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        this.image = image;
        this.title = title;
        this.divider = divider;
    }

    public ListItemBinding(ConstraintLayout rootView, ImageView image, View divider, TextView title) {
        variant = 1;
        this.rootView = rootView;
        this.root = rootView;
        this.image = image;
        this.divider = divider;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            case 2:
                return rootView;
            default:
                return rootView;
        }
    }

    /** Inflates a sponsor row (list_item_sponsor: image, category title, divider), variant 0. */
    public static ListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.mylaps.eventapp.maratoncdmxtelcel.R.layout.list_item_sponsor, parent, attachToParent);
        // When attachToParent is true, LayoutInflater.inflate returns the parent rather than the
        // new row, so the row is taken as the parent's last child, the one just added. Otherwise
        // the returned view is the row itself.
        ConstraintLayout row = (ConstraintLayout) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
        // Child views are found with findViewById and cast without a presence check, so an id
        // absent from the layout leaves that field null instead of throwing.
        return new ListItemBinding(row, (ImageView) row.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.image),
                (TextView) row.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.title),
                row.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.divider), 0);
    }
}

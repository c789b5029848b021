/*
 * Binds horizontal_profile_placeholder_item: inflate inflates the layout and passes its root to
 * bind, which looks up the follow button and the scanQrButton view by id and keeps them with the
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventProfileStateButton;

/**
 * View binding of horizontal_profile_placeholder_item: the timeline's card shown while the user has
 * no profile (TimelineAdapter, RaceCardViewHolder). scanQrButton is its progress ring.
 */
public final class HorizontalProfilePlaceholderItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EventProfileStateButton followButton;

    public final View scanQrButton;

    /**
     * Private; bind is the only way to build one.
     */
    private HorizontalProfilePlaceholderItemBinding(ConstraintLayout rootView, EventProfileStateButton followButton,
            View scanQrButton) {
        this.rootView = rootView;
        this.followButton = followButton;
        this.scanQrButton = scanQrButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HorizontalProfilePlaceholderItemBinding inflate(LayoutInflater inflater) {
        // With a null parent, no parent layout params are applied to the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static HorizontalProfilePlaceholderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the returned view the item's root, which bind needs; the root
        // is added to the parent afterwards if asked.
        View root = inflater.inflate(R.layout.horizontal_profile_placeholder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HorizontalProfilePlaceholderItemBinding bind(View rootView) {
        // Throws ClassCastException if the root is not a ConstraintLayout; a missing id gives a
        // null field.
        return new HorizontalProfilePlaceholderItemBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.followButton), rootView.findViewById(R.id.scanQrButton));
    }
}

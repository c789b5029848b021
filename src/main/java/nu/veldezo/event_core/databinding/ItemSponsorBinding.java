/*
 * Inflates or wraps the item_sponsor layout and holds its FrameLayout root and its logo ImageView.
 * inflate always inflates detached, adds the view itself only when asked, then hands the root to
 * bind, which checks that the image exists before building the binding.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/** View binding of item_sponsor: one sponsor's logo in a sponsor category. */
public final class ItemSponsorBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView image;

    private ItemSponsorBinding(FrameLayout rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemSponsorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, not the parent, so bind
        // always receives the FrameLayout; when attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.item_sponsor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSponsorBinding bind(View rootView) {
        ImageView image = rootView.findViewById(R.id.image);
        if (image == null) {
            throw new NullPointerException("Missing required view in item_sponsor");
        }
        // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
        return new ItemSponsorBinding((FrameLayout) rootView, image);
    }
}

/*
 * Binds a FrameLayout that holds two ImageViews, found by the ids background and image. Both
 * static methods search the same ids in the same order and differ only in the variant number they
 * store, 0 or 1. getRoot returns the FrameLayout root for either variant. When a view is missing,
 * they throw an exception carrying that id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageOverlayBinding implements ViewBinding {
    // Tells which of the two bind methods created this binding.
    public final int variant;

    public final FrameLayout rootView;

    public final ImageView image;

    public ImageOverlayBinding(FrameLayout rootView, ImageView image, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * Precondition: rootView must be a FrameLayout, or the cast made when the binding is
     * constructed throws ClassCastException.
     */
    public static ImageOverlayBinding bind(View rootView) {
        int id;
        // The label lets a failed lookup jump straight to the error path. id holds the id of the
        // last view searched, so if background exists but image does not, id equals R.id.image and
        // the message names image.
        missingId: {
            id = R.id.background;
            ImageView background = ((ImageView) (ViewBindings.findChildViewById(rootView, R.id.background)));
            if (background != null) {
                id = R.id.image;
                ImageView image_ = ((ImageView) (ViewBindings.findChildViewById(rootView, R.id.image)));
                if (image_ != null) {
                    return new ImageOverlayBinding((FrameLayout) rootView, background, 0);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Performs the same lookups and failure handling as bind; the only difference is that the
     * result carries variant 1.
     */
    public static ImageOverlayBinding bindVariant(View rootView) {
        int id;
        missingId: {
            id = R.id.background;
            ImageView background = ((ImageView) (ViewBindings.findChildViewById(rootView, R.id.background)));
            if (background != null) {
                id = R.id.image;
                ImageView image_ = ((ImageView) (ViewBindings.findChildViewById(rootView, R.id.image)));
                if (image_ != null) {
                    return new ImageOverlayBinding((FrameLayout) rootView, background, 1);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

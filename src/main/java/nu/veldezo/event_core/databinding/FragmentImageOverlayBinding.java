/*
 * Wraps an inflated image-overlay layout: bind looks up the top title, image, title and text views
 * under the given root, in that order, and the binding then exposes them as fields with the root
 * as getRoot(). The first view it can't find stops the lookup with a NullPointerException naming
 * that view's resource id.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/** Written new: binding of fragment_image_overlay (ImageOverlayFragment): top title, image, title and text. */
public final class FragmentImageOverlayBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView topTitle;
    public final ImageView image;
    public final TextView title;
    public final TextView text;

    private FragmentImageOverlayBinding(LinearLayout rootView, TextView topTitle, ImageView image, TextView title, TextView text) {
        this.rootView = rootView;
        this.topTitle = topTitle;
        this.image = image;
        this.title = title;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentImageOverlayBinding bind(View rootView) {
        // id always holds the id of the latest lookup, so the exception below names the first
        // missing view: with topTitle and image found but no title, id is R.id.title when the
        // throw is reached.
        int id = R.id.topTitle;
        TextView topTitle = rootView.findViewById(id);
        if (topTitle != null) {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image != null) {
                id = R.id.title;
                TextView title = rootView.findViewById(id);
                if (title != null) {
                    id = R.id.text;
                    TextView text = rootView.findViewById(id);
                    if (text != null) {
                        return new FragmentImageOverlayBinding((LinearLayout) rootView, topTitle, image, title, text);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

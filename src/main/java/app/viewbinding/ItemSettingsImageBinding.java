/*
 * Builds the settings image row: inflate creates it from its layout and attaches it to a parent on
 * request, then bind finds the image and its overlay text by id and stores them with the root.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of layout item_settings_image (SettingsAdapter): the image row of the settings list: the profile picture and the text over it.
 */
public final class ItemSettingsImageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView image;
    public final TextView overlayText;

    public ItemSettingsImageBinding(FrameLayout rootView, ImageView image, TextView overlayText) {
        this.rootView = rootView;
        this.image = image;
        this.overlayText = overlayText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * attachToRoot false makes inflate return the row and not the parent, so bind works on the
     * row; a true attachToParent then calls addView, so parent must not be null.
     */
    public static ItemSettingsImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_settings_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a FrameLayout or the cast throws; a missing id leaves image or overlayText
     * null, as neither lookup is checked.
     */
    public static ItemSettingsImageBinding bind(View rootView) {
        return new ItemSettingsImageBinding((FrameLayout) rootView, rootView.findViewById(R.id.image), rootView.findViewById(R.id.overlayText));
    }
}

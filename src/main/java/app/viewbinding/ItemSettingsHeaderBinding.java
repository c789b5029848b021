/*
 * Builds a settings section header: inflate creates it from its layout and attaches it to a parent
 * on request, then bind finds its title by id and stores both views.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of layout item_settings_header (SettingsAdapter): a section header of the settings list: its title.
 */
public final class ItemSettingsHeaderBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView title;

    public ItemSettingsHeaderBinding(FrameLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToRoot false returns the header itself for bind; a true attachToParent
     * then calls addView, so parent must not be null.
     */
    public static ItemSettingsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_settings_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a FrameLayout or the cast throws; a missing title id leaves title null.
     */
    public static ItemSettingsHeaderBinding bind(View rootView) {
        return new ItemSettingsHeaderBinding((FrameLayout) rootView, rootView.findViewById(R.id.title));
    }
}

/*
 * Builds the settings list's blank spacer: inflate creates it from its layout and attaches it to a
 * parent on request, and bind wraps the Space.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import androidx.viewbinding.ViewBinding;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of layout item_settings_space (SettingsAdapter): the blank space between two sections of the settings list.
 */
public final class ItemSettingsSpaceBinding implements ViewBinding {
    public final Space rootView;

    public ItemSettingsSpaceBinding(Space rootView) {
        this.rootView = rootView;
    }

    @Override
    public Space getRoot() {
        return rootView;
    }

    /**
     * attachToRoot false returns the Space itself for bind; a true attachToParent then calls
     * addView, which needs a parent that is not null.
     */
    public static ItemSettingsSpaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_settings_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout has no child views to find, so bind only casts; a root that is not a Space throws
     * ClassCastException.
     */
    public static ItemSettingsSpaceBinding bind(View rootView) {
        return new ItemSettingsSpaceBinding((Space) rootView);
    }
}

/*
 * Builds a settings button row: inflate creates the row from its layout and attaches it to a
 * parent on request, then bind finds the icon, title and divider by id and keeps them in final
 * fields beside the root.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of layout item_settings_button (SettingsAdapter): a button row of the settings list: icon, title and the divider under it.
 */
public final class ItemSettingsButtonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final TextView title;
    public final View divider;

    public ItemSettingsButtonBinding(LinearLayout rootView, ImageView icon, TextView title, View divider) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The row is inflated with attachToRoot false, so inflate returns the row itself and not the
     * parent, and bind gets the row; a true attachToParent then calls addView, so parent must not
     * be null.
     */
    public static ItemSettingsButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_settings_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout or the cast throws; no lookup is checked, so a missing id
     * leaves its field null.
     */
    public static ItemSettingsButtonBinding bind(View rootView) {
        return new ItemSettingsButtonBinding((LinearLayout) rootView, rootView.findViewById(R.id.icon), rootView.findViewById(R.id.title), rootView.findViewById(R.id.divider));
    }
}

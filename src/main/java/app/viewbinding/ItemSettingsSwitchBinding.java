/*
 * Holds the views of one switch row from item_settings_switch, so callers reach them without
 * repeated lookups. inflate builds the row from the layout, optionally adds it to a parent, then
 * hands the root to bind. bind looks up each child by id once and stores it in the final fields.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of layout item_settings_switch (SettingsAdapter): a switch row of the settings list: icon, title, the switch and the divider under it.
 */
public final class ItemSettingsSwitchBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final TextView title;
    public final SwitchCompat switchView;
    public final View divider;

    public ItemSettingsSwitchBinding(LinearLayout rootView, ImageView icon, TextView title, SwitchCompat switchView, View divider) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.switchView = switchView;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attachToRoot false, so the parent only supplies layout params
     * and the inflated row itself comes back. The row is then added by hand, so parent must be
     * non-null whenever attachToParent is true.
     */
    public static ItemSettingsSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_settings_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSettingsSwitchBinding bind(View rootView) {
        return new ItemSettingsSwitchBinding((LinearLayout) rootView, rootView.findViewById(R.id.icon), rootView.findViewById(R.id.title), rootView.findViewById(R.id.switchView), rootView.findViewById(R.id.divider));
    }
}

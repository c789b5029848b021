/*
 * Has the same shape as the switch row's binding, for a settings row that shows a current value.
 * inflate produces the row and passes it to bind. bind finds the icon, title, value text and
 * divider by id and keeps them in final fields for the adapter to fill.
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
 * Binding of layout item_settings_value_button (SettingsAdapter): a button row of the settings list that shows a current value: icon, title, value and the divider under it.
 */
public final class ItemSettingsValueButtonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final TextView title;
    /**
     * Shows the setting's current value, kept apart from the title so the two can be set
     * independently.
     */
    public final TextView value;
    public final View divider;

    public ItemSettingsValueButtonBinding(LinearLayout rootView, ImageView icon, TextView title, TextView value, View divider) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.value = value;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSettingsValueButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_settings_value_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout or the cast throws. findViewById returns null for an id the
     * layout lacks, and bind stores that null without checking.
     */
    public static ItemSettingsValueButtonBinding bind(View rootView) {
        return new ItemSettingsValueButtonBinding((LinearLayout) rootView, rootView.findViewById(R.id.icon), rootView.findViewById(R.id.title), rootView.findViewById(R.id.value), rootView.findViewById(R.id.divider));
    }
}

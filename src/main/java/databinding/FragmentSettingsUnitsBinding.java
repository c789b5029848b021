/*
 * Ties an inflated settings-units layout to typed view references. bind looks up the action button
 * and the list under a LinearLayout root and passes them to the constructor, which only stores
 * them. A missing child stops binding with a NullPointerException that names its resource, so
 * callers get either a complete binding or none.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.maratoncdmxtelcel.R;
import nu.veldezo.event_core.components.EventActionButton;

/**
 * Binding of layout fragment_settings_units (SettingsUnitsFragment): the action (back) button and the list of unit options the screen reads.
 */
public final class FragmentSettingsUnitsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EventActionButton actionButton;
    public final RecyclerView list;

    public FragmentSettingsUnitsBinding(LinearLayout rootView, EventActionButton actionButton, RecyclerView list) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingsUnitsBinding bind(View rootView) {
        int id;
        // id always holds the last id looked up, so the exception at the end names the first child
        // that was not found; the list is searched only once the button exists.
        id = R.id.actionButton;
        EventActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                return new FragmentSettingsUnitsBinding((LinearLayout) rootView, actionButton, list);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Holds the views of the inflated gender editing layout: back button, content column, gender
 * input, loader and save button. bind looks each one up under the root in field order and stops at
 * the first one absent, throwing a NullPointerException that carries that view's resource name.
 * With all five found, it casts the root to LinearLayout and hands everything to the constructor.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.maratoncdmxtelcel.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventInput;

/**
 * Binding of layout fragment_settings_edit_profile_gender (SettingsEditProfileGenderFragment), with the fields in the order GenderBindingFunction passes them.
 */
public final class FragmentSettingsEditProfileGenderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EventActionButton back;
    public final LinearLayout content;
    public final EventInput gender;
    public final ProgressBar loader;
    public final EventButton saveButton;

    public FragmentSettingsEditProfileGenderBinding(LinearLayout rootView, EventActionButton back, LinearLayout content, EventInput gender, ProgressBar loader, EventButton saveButton) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.gender = gender;
        this.loader = loader;
        this.saveButton = saveButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * id tracks the lookup in progress, so the message after the nested checks names the view that
     * failed. For example, if gender is missing, back and content pass, id is R.id.gender at the
     * throw, and the loader and save button are never searched.
     */
    public static FragmentSettingsEditProfileGenderBinding bind(View rootView) {
        int id;
        id = R.id.back;
        EventActionButton back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.gender;
                EventInput gender = ViewBindings.findChildViewById(rootView, id);
                if (gender != null) {
                    id = R.id.loader;
                    ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
                    if (loader != null) {
                        id = R.id.saveButton;
                        EventButton saveButton = ViewBindings.findChildViewById(rootView, id);
                        if (saveButton != null) {
                            // A root that is not a LinearLayout fails here with
                            // ClassCastException, after every child has been found.
                            return new FragmentSettingsEditProfileGenderBinding((LinearLayout) rootView, back, content, gender, loader, saveButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Wraps the inflated date-of-birth editing layout so callers reach its back button, content
 * column, date input, loader and save button as fields instead of repeated lookups. bind is the
 * entry point: it searches the given root for each child in a fixed order and, when all five are
 * present, casts the root to LinearLayout and builds the binding. The first absent child ends the
 * search with a NullPointerException naming that id.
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
 * Binding of layout fragment_settings_edit_profile_date_of_birth (SettingsEditProfileDateOfBirthFragment), with the fields in the order DateOfBirthBinder passes them.
 */
public final class FragmentSettingsEditProfileDateOfBirthBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EventActionButton back;
    public final LinearLayout content;
    public final EventInput dateOfBirth;
    public final ProgressBar loader;
    public final EventButton saveButton;

    public FragmentSettingsEditProfileDateOfBirthBinding(LinearLayout rootView, EventActionButton back, LinearLayout content, EventInput dateOfBirth, ProgressBar loader, EventButton saveButton) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.dateOfBirth = dateOfBirth;
        this.loader = loader;
        this.saveButton = saveButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The bar at the top that the insets listener (MultiActionListener kind 6) keeps clear of the status bar. */
    public View getToolbar() {
        // Not stored: findViewById runs on each call and returns null if the layout has no view
        // with this id, because bind never checks for it.
        return rootView.findViewById(R.id.toolbar);
    }

    /**
     * The local id is overwritten before each lookup, so when one returns null the nested ifs fall
     * through with id still holding that view's id. For example, a layout without saveButton
     * passes the first four checks and the message names saveButton.
     */
    public static FragmentSettingsEditProfileDateOfBirthBinding bind(View rootView) {
        int id;
        id = R.id.back;
        EventActionButton back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.dateOfBirth;
                EventInput dateOfBirth = ViewBindings.findChildViewById(rootView, id);
                if (dateOfBirth != null) {
                    id = R.id.loader;
                    ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
                    if (loader != null) {
                        id = R.id.saveButton;
                        EventButton saveButton = ViewBindings.findChildViewById(rootView, id);
                        if (saveButton != null) {
                            // The cast expects a LinearLayout root; any other root type throws
                            // ClassCastException here rather than the NullPointerException below.
                            return new FragmentSettingsEditProfileDateOfBirthBinding((LinearLayout) rootView, back, content, dateOfBirth, loader, saveButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** The date field under the name the profile observer (FragmentObserver kind 9) sets the date through. */
    public EventInput getDatePicker() {
        return dateOfBirth;
    }
}

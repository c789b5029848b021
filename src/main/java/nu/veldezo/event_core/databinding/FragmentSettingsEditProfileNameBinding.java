/*
 * Collects ten views of the inflated name editing layout, among them the toolbar, each name field
 * as both its EventInput wrapper and its inner EditText, the loader and the save button. bind
 * checks nine child ids in sequence, toolbar first and saveButton last. Only when every one is
 * found does it cast the root to LinearLayout and construct the binding; otherwise it throws a
 * NullPointerException naming the first missing id. The getters at the end return the stored
 * fields, so both naming schemes refer to the same view instances.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.maratoncdmxtelcel.R;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventInput;

/**
 * Binding of layout fragment_settings_edit_profile_name (SettingsEditProfileNameFragment), with the views its observers and insets listener read: the toolbar with the back button, the two name inputs, the save button and its loader.
 */
public final class FragmentSettingsEditProfileNameBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout toolbar;
    public final EventActionButton back;
    public final LinearLayout content;
    /**
     * firstName and firstNameInput come from separate lookups, and bind requires both, so a layout
     * whose EditText carries another id fails even when the EventInput is present; the same holds
     * for lastName.
     */
    public final EventInput firstName;
    public final EditText firstNameInput;
    public final EventInput lastName;
    public final EditText lastNameInput;
    public final ProgressBar loader;
    public final EventButton saveButton;

    public FragmentSettingsEditProfileNameBinding(LinearLayout rootView, LinearLayout toolbar, EventActionButton back, LinearLayout content, EventInput firstName, EditText firstNameInput, EventInput lastName, EditText lastNameInput, ProgressBar loader, EventButton saveButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.back = back;
        this.content = content;
        this.firstName = firstName;
        this.firstNameInput = firstNameInput;
        this.lastName = lastName;
        this.lastNameInput = lastNameInput;
        this.loader = loader;
        this.saveButton = saveButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each view found lets the next lookup run, and id holds the id last tried, so the final throw
     * reports that one. Example: with toolbar, back and content found but firstName absent, the
     * message names firstName and the remaining five ids are never searched.
     */
    public static FragmentSettingsEditProfileNameBinding bind(View rootView) {
        int id;
        id = R.id.toolbar;
        LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.back;
            EventActionButton back = ViewBindings.findChildViewById(rootView, id);
            if (back != null) {
                id = R.id.content;
                LinearLayout content = ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    id = R.id.firstName;
                    EventInput firstName = ViewBindings.findChildViewById(rootView, id);
                    if (firstName != null) {
                        id = R.id.firstNameInput;
                        EditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
                        if (firstNameInput != null) {
                            id = R.id.lastName;
                            EventInput lastName = ViewBindings.findChildViewById(rootView, id);
                            if (lastName != null) {
                                id = R.id.lastNameInput;
                                EditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
                                if (lastNameInput != null) {
                                    id = R.id.loader;
                                    ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
                                    if (loader != null) {
                                        id = R.id.saveButton;
                                        EventButton saveButton = ViewBindings.findChildViewById(rootView, id);
                                        if (saveButton != null) {
                                            // The cast happens only after all nine lookups
                                            // succeed; a root of another type then throws
                                            // ClassCastException instead of the missing-view
                                            // exception.
                                            return new FragmentSettingsEditProfileNameBinding((LinearLayout) rootView, toolbar, back, content, firstName, firstNameInput, lastName, lastNameInput, loader, saveButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The views under the names SettingsEditProfileNameFragment reads (the names of its version of the layout).

    public EventActionButton getButtonBackIcon() {
        // Returns the field set in the constructor, with no new lookup; this is the same instance
        // as back.
        return back;
    }

    public EventInput getInputLayoutFirstName() {
        return firstName;
    }

    public EventInput getInputLayoutLastName() {
        return lastName;
    }

    /**
     * Same instance as saveButton; getProgressSave likewise hands back loader.
     */
    public EventButton getButtonPrimary() {
        return saveButton;
    }

    public ProgressBar getProgressSave() {
        return loader;
    }
}

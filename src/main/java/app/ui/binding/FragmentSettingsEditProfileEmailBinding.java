/*
 * Binds the e-mail edit screen. bind looks up each required child of an inflated root, fails on
 * the first one that is absent, and wraps the views it found in an instance whose fields and
 * getters the screen reads. The root itself must be a LinearLayout, since bind casts it.
 * getToolbar and getEmailInput store nothing: they search the root or the e-mail input again on
 * every call.
 */
package app.ui.binding;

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
 * Binding of layout fragment_settings_edit_profile_email (SettingsEditProfileEmailFragment), with the fields in the order EditProfileEmailBindingFunction passes them.
 */
public final class FragmentSettingsEditProfileEmailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EventActionButton back;
    public final LinearLayout content;
    public final EventInput email;
    public final ProgressBar loader;
    public final EventButton saveButton;

    public FragmentSettingsEditProfileEmailBinding(LinearLayout rootView, EventActionButton back, LinearLayout content, EventInput email, ProgressBar loader, EventButton saveButton) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.email = email;
        this.loader = loader;
        this.saveButton = saveButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The bar at the top that the insets listener (MultiActionListener kind 10) keeps clear of the status bar. */
    public View getToolbar() {
        // Not cached: the view is found afresh on each call, and the result is null when the root
        // holds no view with this id.
        return rootView.findViewById(R.id.toolbar);
    }

    /** The text field inside the e-mail input (FragmentObserver kind 12 fills it with the profile's e-mail). */
    public android.widget.EditText getEmailInput() {
        return email.getEditText();
    }

    /**
     * Lookups run in a fixed nesting: back, then content, email, loader and saveButton. id is set
     * before each lookup, so when one returns null the nesting falls through with id still naming
     * that first missing view. For example, a layout lacking loader gives a message naming loader,
     * even if saveButton is missing too.
     */
    public static FragmentSettingsEditProfileEmailBinding bind(View rootView) {
        int id;
        id = R.id.back;
        EventActionButton back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.email;
                EventInput email = ViewBindings.findChildViewById(rootView, id);
                if (email != null) {
                    id = R.id.loader;
                    ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
                    if (loader != null) {
                        id = R.id.saveButton;
                        EventButton saveButton = ViewBindings.findChildViewById(rootView, id);
                        if (saveButton != null) {
                            return new FragmentSettingsEditProfileEmailBinding((LinearLayout) rootView, back, content, email, loader, saveButton);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

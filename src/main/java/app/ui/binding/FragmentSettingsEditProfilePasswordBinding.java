/*
 * Binds the password change screen. bind finds the required views under an inflated LinearLayout
 * root, stops at the first absent one, and builds an instance holding them. The getters after bind
 * return the same fields under a second set of names, so either name reaches the same view object.
 * getToolbar alone looks its view up again on each call instead of storing it.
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
 * Binding of layout fragment_settings_edit_profile_password (SettingsEditProfilePasswordFragment), with the fields in the order EditProfilePasswordBinder passes them.
 */
public final class FragmentSettingsEditProfilePasswordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout content;
    public final ProgressBar loader;
    public final EventActionButton back;
    public final EventButton saveButton;
    public final EventInput currentPassword;
    public final EventInput newPassword;

    /**
     * rootView and content are both LinearLayouts, and the two EventInput parameters share a type.
     * Swapping either pair still compiles but exchanges the views, for example the current and new
     * password fields. Nothing is checked for null.
     */
    public FragmentSettingsEditProfilePasswordBinding(LinearLayout rootView, LinearLayout content, ProgressBar loader, EventActionButton back, EventButton saveButton, EventInput currentPassword, EventInput newPassword) {
        this.rootView = rootView;
        this.content = content;
        this.loader = loader;
        this.back = back;
        this.saveButton = saveButton;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each id is assigned just before its lookup, in the order content, loader, back, saveButton,
     * currentPassword, newPassword. The exception after the nesting therefore names the first view
     * not found. A root missing only newPassword passes five lookups and reports newPassword.
     */
    public static FragmentSettingsEditProfilePasswordBinding bind(View rootView) {
        int id;
        id = R.id.content;
        LinearLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader != null) {
                id = R.id.back;
                EventActionButton back = ViewBindings.findChildViewById(rootView, id);
                if (back != null) {
                    id = R.id.saveButton;
                    EventButton saveButton = ViewBindings.findChildViewById(rootView, id);
                    if (saveButton != null) {
                        id = R.id.currentPassword;
                        EventInput currentPassword = ViewBindings.findChildViewById(rootView, id);
                        if (currentPassword != null) {
                            id = R.id.newPassword;
                            EventInput newPassword = ViewBindings.findChildViewById(rootView, id);
                            if (newPassword != null) {
                                // The cast assumes the root is a LinearLayout. Any other root type
                                // throws ClassCastException here, after all six children were
                                // found.
                                return new FragmentSettingsEditProfilePasswordBinding((LinearLayout) rootView, content, loader, back, saveButton, currentPassword, newPassword);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The views under the names SettingsEditProfilePasswordFragment reads (the names of its version of the layout).

    public EventActionButton getButtonBackIcon() {
        return back;
    }

    public EventInput getInputLayoutOldPassword() {
        return currentPassword;
    }

    public EventInput getInputLayoutPassword() {
        return newPassword;
    }

    public EventButton getButtonPrimary() {
        return saveButton;
    }

    public ProgressBar getProgressSave() {
        return loader;
    }

    /** The top bar (@id/toolbar), whose margins the window-insets listener sets (MultiActionListener kind 21). */
    public View getToolbar() {
        // Unlike the getters above, this runs a fresh findViewById on each call and returns null
        // if no view with the toolbar id exists under the root.
        return rootView.findViewById(R.id.toolbar);
    }
}

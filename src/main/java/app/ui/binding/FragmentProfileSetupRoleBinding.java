/*
 * Finds the views of the role setup step and wraps them in a binding. bind looks up content,
 * nextButton, subtitle, title and toggleContainer one after another inside the root. It builds the
 * binding only when all of them are found, and turns toggleContainer into a KeypadBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.KeypadBinding;
import com.mylaps.eventapp.maratoncdmxtelcel.R;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of layout fragment_profile_setup_role (ProfileSetupRoleFragment), with the fields in the order RoleSetupBinder passes them; roleToggles binds the three role toggles in toggleContainer.
 */
public final class FragmentProfileSetupRoleBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ConstraintLayout content;
    public final EventButton nextButton;
    public final KeypadBinding roleToggles;

    public FragmentProfileSetupRoleBinding(ScrollView rootView, ConstraintLayout content, EventButton nextButton, KeypadBinding roleToggles) {
        this.rootView = rootView;
        this.content = content;
        this.nextButton = nextButton;
        this.roleToggles = roleToggles;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Each lookup runs only if the one before it succeeded, and id always holds the id that was
     * looked up last, so the exception names the first view that is missing.
     */
    public static FragmentProfileSetupRoleBinding bind(View rootView) {
        int id;
        // findChildViewById searches below rootView, so a root that carries one of these ids
        // itself does not count as a match.
        id = R.id.content;
        ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = R.id.nextButton;
            EventButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton != null) {
                id = R.id.subtitle;
                // subtitle and title have to be present for binding to succeed, but they are not
                // stored.
                if (ViewBindings.findChildViewById(rootView, id) != null) {
                    id = R.id.title;
                    if (ViewBindings.findChildViewById(rootView, id) != null) {
                        id = R.id.toggleContainer;
                        View toggleContainer = ViewBindings.findChildViewById(rootView, id);
                        if (toggleContainer != null) {
                            KeypadBinding roleToggles = KeypadBinding.bindRoleToggles(toggleContainer);
                            // The cast assumes the inflated root is a ScrollView; any other root
                            // throws ClassCastException here, after all the lookups have passed.
                            return new FragmentProfileSetupRoleBinding((ScrollView) rootView, content, nextButton, roleToggles);
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:id/name form. For example, if nextButton is
        // missing, id is still R.id.nextButton and the message ends with id/nextButton.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

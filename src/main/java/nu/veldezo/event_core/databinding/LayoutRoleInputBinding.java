/*
 * Wraps an inflated layout_role_input root and exposes its three RoleToggle views. bind passes the
 * three lookups straight to the public constructor and does no check of its own.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.RoleToggle;

/**
 * Binding of layout layout_role_input, the role choice that the role settings screen includes: one RoleToggle per
 * role (runner, volunteer, organisator) in a vertical group.
 */
public final class LayoutRoleInputBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RoleToggle toggleRunner;
    public final RoleToggle toggleVolunteer;
    public final RoleToggle toggleOrganisator;

    public LayoutRoleInputBinding(LinearLayout rootView, RoleToggle toggleRunner, RoleToggle toggleVolunteer,
            RoleToggle toggleOrganisator) {
        this.rootView = rootView;
        this.toggleRunner = toggleRunner;
        this.toggleVolunteer = toggleVolunteer;
        this.toggleOrganisator = toggleOrganisator;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutRoleInputBinding bind(View rootView) {
        // No null check is made here, so a missing toggle leaves its field null until a caller
        // uses it. Each lookup is inferred as RoleToggle, so a view of another type under that id
        // throws ClassCastException, as does a root that is not a LinearLayout.
        return new LayoutRoleInputBinding((LinearLayout) rootView, rootView.findViewById(R.id.toggleRunner),
                rootView.findViewById(R.id.toggleVolunteer), rootView.findViewById(R.id.toggleOrganisator));
    }
}

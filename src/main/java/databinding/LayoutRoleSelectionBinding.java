package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.RoleToggle;

/**
 * Binding of layout layout_role_selection, the role choice that the onboarding role step includes: one RoleToggle
 * per role (participant, special guest, spectator) in a vertical group.
 */
public final class LayoutRoleSelectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RoleToggle participantToggle;
    public final RoleToggle specialGuestToggle;
    public final RoleToggle spectatorToggle;

    public LayoutRoleSelectionBinding(LinearLayout rootView, RoleToggle participantToggle,
            RoleToggle specialGuestToggle, RoleToggle spectatorToggle) {
        this.rootView = rootView;
        this.participantToggle = participantToggle;
        this.specialGuestToggle = specialGuestToggle;
        this.spectatorToggle = spectatorToggle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutRoleSelectionBinding bind(View rootView) {
        return new LayoutRoleSelectionBinding((LinearLayout) rootView, rootView.findViewById(R.id.participantToggle),
                rootView.findViewById(R.id.specialGuestToggle), rootView.findViewById(R.id.spectatorToggle));
    }

    /** The supporter's toggle (SUPPORTER: the spectator toggle), as app.screen.ActionDispatcher kind 1 reads it. */
    public RoleToggle getSupporterToggle() {
        return spectatorToggle;
    }

    /** The volunteer's toggle (VOLUNTEER, logged as organizer: the special-guest toggle), as ActionDispatcher kind 1 reads it. */
    public RoleToggle getVolunteerToggle() {
        return specialGuestToggle;
    }
}

package databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of layout fragment_onboarding_role (OnboardingRoleFragment): the scrolling root, the included role choice
 * and the continue button.
 */
public final class FragmentOnboardingRoleBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ScrollView scrollView;
    public final LayoutRoleSelectionBinding roleSelection;
    public final EventButton continueButton;

    public FragmentOnboardingRoleBinding(ScrollView rootView, ScrollView scrollView,
            LayoutRoleSelectionBinding roleSelection, EventButton continueButton) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.roleSelection = roleSelection;
        this.continueButton = continueButton;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentOnboardingRoleBinding bind(View rootView) {
        return new FragmentOnboardingRoleBinding((ScrollView) rootView, (ScrollView) rootView,
                LayoutRoleSelectionBinding.bind(rootView.findViewById(R.id.roleSelection)),
                rootView.findViewById(R.id.continueButton));
    }

    /** The role toggles (roleSelection), under the name the role-toggle action reads them by (app.screen.ActionDispatcher kind 1). */
    public LayoutRoleSelectionBinding getRoleToggles() {
        return roleSelection;
    }
}

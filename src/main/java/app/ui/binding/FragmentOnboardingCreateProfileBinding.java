package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of the create-profile onboarding step in the form OnboardingCreateProfileBinder builds it (the root
 * scroll view stands both as root and as scrollView; continueButton is the only child kept). The binder does its
 * own view lookups, so this class has no bind() of its own.
 */
public final class FragmentOnboardingCreateProfileBinding implements ViewBinding {
    public final ScrollView rootView;
    public final EventButton continueButton;
    public final ScrollView scrollView;

    public FragmentOnboardingCreateProfileBinding(ScrollView rootView, EventButton continueButton, ScrollView scrollView) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.scrollView = scrollView;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}

package app.ui.binding;

import android.view.View;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of layout fragment_profile_setup_privacy (ProfileSetupPrivacyFragment): the content with the private
 * and public buttons; the root scroll view stands in both the root and the last slot, as PrivacySetupBinder
 * passes it.
 */
public final class FragmentProfileSetupPrivacyBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ConstraintLayout content;
    public final EventButton privateButton;
    public final EventButton publicButton;
    public final ScrollView scrollView;

    public FragmentProfileSetupPrivacyBinding(ScrollView rootView, ConstraintLayout content,
            EventButton privateButton, EventButton publicButton, ScrollView scrollView) {
        this.rootView = rootView;
        this.content = content;
        this.privateButton = privateButton;
        this.publicButton = publicButton;
        this.scrollView = scrollView;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /** The bar at the top that the insets listener (MultiActionListener kind 28) moves clear of the status bar. */
    public View getToolbar() {
        return rootView.findViewById(R.id.toolbar);
    }
}

package app.ui.binding;

import android.view.View;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of layout fragment_profile_setup_live_tracking (ProfileSetupLiveTrackingFragment): the content with
 * the continue button; the root scroll view stands in both the root and the last slot, as LiveTrackingBinder
 * passes it.
 */
public final class LiveTrackingBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ConstraintLayout content;
    public final EventButton continueButton;
    public final ScrollView scrollView;

    public LiveTrackingBinding(ScrollView rootView, ConstraintLayout content, EventButton continueButton,
            ScrollView scrollView) {
        this.rootView = rootView;
        this.content = content;
        this.continueButton = continueButton;
        this.scrollView = scrollView;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /** The bar at the top that the insets listener (MultiActionListener kind 26) moves clear of the status bar. */
    public View getToolbar() {
        return rootView.findViewById(R.id.toolbar);
    }
}

package app.ui.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import nu.veldezo.event_core.components.EventActionButton;

/**
 * Binding of layout fragment_profile_setup (ProfileSetupFragment): the back button, the pager of setup pages
 * with its indicator, the start-number info button and the toolbar. ProfileSetupBinder looks the views up.
 */
public final class ProfileSetupBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EventActionButton backButton;
    public final ViewPager2 viewPager;
    public final PageIndicatorView pageIndicator;
    public final EventActionButton startNumberView;
    public final FrameLayout toolbar;

    public ProfileSetupBinding(ConstraintLayout rootView, EventActionButton backButton, ViewPager2 viewPager,
            PageIndicatorView pageIndicator, EventActionButton startNumberView, FrameLayout toolbar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
        this.startNumberView = startNumberView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import app.profile2.ProfileAnonymousBinder;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventActionTextButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of layout fragment_profile_anonymous (AnonymousProfileFragment): the toolbar with the log-in and
 * settings buttons, the pager of tour pages with its indicator, and the create-account button. bind() goes
 * through ProfileAnonymousBinder, which looks the views up.
 */
public final class FragmentProfileAnonymousBinding implements ViewBinding {
    public final ScrollView rootView;
    public final EventButton createAccountButton;
    public final EventActionTextButton login;
    public final ViewPager2 pager;
    public final PageIndicatorView pagerIndicator;
    public final EventActionButton settings;
    public final LinearLayout toolbar;

    public FragmentProfileAnonymousBinding(ScrollView rootView, EventButton createAccountButton,
            EventActionTextButton login, ViewPager2 pager, PageIndicatorView pagerIndicator,
            EventActionButton settings, LinearLayout toolbar) {
        this.rootView = rootView;
        this.createAccountButton = createAccountButton;
        this.login = login;
        this.pager = pager;
        this.pagerIndicator = pagerIndicator;
        this.settings = settings;
        this.toolbar = toolbar;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentProfileAnonymousBinding bind(View rootView) {
        return ProfileAnonymousBinder.Companion.getBinder().invoke(rootView);
    }

    // The views under the names AnonymousProfileFragment reads.

    public EventActionTextButton getLoginButton() {
        return login;
    }

    public EventButton getRegisterButton() {
        return createAccountButton;
    }

    public ScrollView getScrollView() {
        return rootView;
    }

    public ViewPager2 getViewPager() {
        return pager;
    }

    public PageIndicatorView getPageIndicatorView() {
        return pagerIndicator;
    }

    /** The pager indicator under the name the page-change listener reads (PageChangeDispatcher kind 3). */
    public PageIndicatorView getPageIndicator() {
        return pagerIndicator;
    }

    /** The button that opens the profile tour. */
    public View getTourButton() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.tourButton);
    }
}

package nu.veldezo.event_core.databinding;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of layout fragment_share_result (ShareResultFragment): back button, the page tabs and pager,
 * and the selfie and share buttons. The root is held twice, as root and as container.
 * ShareResultBindFunction looks the views up.
 */
public final class FragmentShareResultBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EventActionButton back;
    public final ConstraintLayout container;
    public final ViewPager2 pager;
    public final EventButton selfieButton;
    public final EventButton shareButton;
    public final ComposeView tabLayout;

    public FragmentShareResultBinding(ConstraintLayout rootView, EventActionButton back, ConstraintLayout container,
            ViewPager2 pager, EventButton selfieButton, EventButton shareButton, ComposeView tabLayout) {
        this.rootView = rootView;
        this.back = back;
        this.container = container;
        this.pager = pager;
        this.selfieButton = selfieButton;
        this.shareButton = shareButton;
        this.tabLayout = tabLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The generated bind(View) the fragment references; the lookups are ShareResultBindFunction's. */
    public static FragmentShareResultBinding bind(android.view.View rootView) {
        return app.participant2.ShareResultBindFunction.INSTANCE.invoke(rootView);
    }

    // The names the share-result fragment of the other version reads: the same views.
    public ViewPager2 getViewPager() {
        return pager;
    }

    public ComposeView getComposeView() {
        return tabLayout;
    }

    public EventActionButton getActionButton() {
        return back;
    }

    public EventButton getEventButton() {
        return selfieButton;
    }
    /** The selfie button, shown only on the second (selfie) page (app.listeners.PageChangeDispatcher kind 6). */
    public EventButton getSecondPageView() {
        return selfieButton;
    }
}

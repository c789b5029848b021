package app.ui.binding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.viewbinding.IndicatorBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import nu.veldezo.event_core.components.EventActionButton;

/**
 * Written new: binding of layout fragment_race_replay_full_screen (JalmeLorFullScreenFragment), with the views
 * FragmentBindingFunction looks up: close button, content, the controls bottom sheet (an IndicatorBinding of
 * variant 15 holding the PlayerControlsBinding), its toggle button, the map and the participant pager with its
 * indicator, in a CoordinatorLayout root.
 */
public final class FragmentJalmeLorFullScreenBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final EventActionButton close;
    public final ConstraintLayout content;
    public final IndicatorBinding controlsBottomSheet;
    public final FloatingActionButton controlsButton;
    public final FragmentContainerView map;
    public final IndefinitePagerIndicator participantIndicator;
    public final ViewPager2 participantPager;
    public final FrameLayout participantPagerContainer;
    /** The content and the controls bottom sheet under the names the insets listener (ReplayInsetsListener) reads. */
    public final ConstraintLayout contentView;
    public final IndicatorBinding playerControls;
    /** The content under the name the controls sheet's slide callback (FragmentViewListener kind 1) measures. */
    public final ConstraintLayout contentLayout;

    public FragmentJalmeLorFullScreenBinding(CoordinatorLayout rootView, EventActionButton close,
            ConstraintLayout content, IndicatorBinding controlsBottomSheet, FloatingActionButton controlsButton,
            FragmentContainerView map, IndefinitePagerIndicator participantIndicator, ViewPager2 participantPager,
            FrameLayout participantPagerContainer) {
        this.rootView = rootView;
        this.close = close;
        this.content = content;
        this.controlsBottomSheet = controlsBottomSheet;
        this.controlsButton = controlsButton;
        this.map = map;
        this.participantIndicator = participantIndicator;
        this.participantPager = participantPager;
        this.participantPagerContainer = participantPagerContainer;
        this.contentView = content;
        this.playerControls = controlsBottomSheet;
        this.contentLayout = content;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}

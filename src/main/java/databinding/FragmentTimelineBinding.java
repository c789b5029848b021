/*
 * Holds typed references to the timeline screen's views. bind checks the required children in a
 * fixed order (app bar, collapsing toolbar, compose header, header container, icon, list, refresh
 * layout) and calls the constructor only when all of them are found. The constructor stores them
 * and also looks up the optional live tracking button. The root CoordinatorLayout doubles as
 * coordinator, and any missing required child ends in a NullPointerException that names it.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Binding of layout fragment_timeline (TimelineFragment): the app bar with its collapsing header
 * (icon and compose content), and the pull-to-refresh timeline list.
 */
public final class FragmentTimelineBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ComposeView composeView;
    /**
     * coordinator is the same object as rootView, because bind passes the root for both.
     */
    public final CoordinatorLayout coordinator;
    public final LinearLayout headerContainer;
    public final ImageView icon;
    public final RecyclerView timelineRecycler;
    public final SwipeRefreshLayout timelineRefresh;
    /** The live tracking button of the header (FragmentObserver kind 4 shows it for the live tracking feature). */
    public final View liveTrackingButton;

    public FragmentTimelineBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, ComposeView composeView, CoordinatorLayout coordinator, LinearLayout headerContainer, ImageView icon, RecyclerView timelineRecycler, SwipeRefreshLayout timelineRefresh) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.composeView = composeView;
        this.coordinator = coordinator;
        this.headerContainer = headerContainer;
        this.icon = icon;
        this.timelineRecycler = timelineRecycler;
        this.timelineRefresh = timelineRefresh;
        // Unlike the other views, this one is not checked. findViewById returns null when the
        // layout lacks the id, so liveTrackingButton may be null and readers must allow for that.
        this.liveTrackingButton = rootView.findViewById(R.id.liveTrackingButton);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentTimelineBinding bind(View rootView) {
        // id is reassigned before every lookup, so when a nested check fails, the exception after
        // the chain reports exactly the id that was not found. For example, a missing icon leaves
        // id at R.id.icon.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar != null) {
                id = R.id.composeView;
                ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
                if (composeView != null) {
                    // The root is cast rather than searched for, so a root that is not a
                    // CoordinatorLayout throws ClassCastException here, after the first three
                    // views were found.
                    CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
                    id = R.id.headerContainer;
                    LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
                    if (headerContainer != null) {
                        id = R.id.icon;
                        ImageView icon = ViewBindings.findChildViewById(rootView, id);
                        if (icon != null) {
                            id = R.id.timelineRecycler;
                            RecyclerView timelineRecycler = ViewBindings.findChildViewById(rootView, id);
                            if (timelineRecycler != null) {
                                id = R.id.timelineRefresh;
                                SwipeRefreshLayout timelineRefresh = ViewBindings.findChildViewById(rootView, id);
                                if (timelineRefresh != null) {
                                    // Every required reference is non-null at this point; the
                                    // constructor then performs the optional live-button lookup on
                                    // the root.
                                    return new FragmentTimelineBinding(coordinator, appBarLayout, collapsingToolbar, composeView, coordinator, headerContainer, icon, timelineRecycler, timelineRefresh);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached from any failed check; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

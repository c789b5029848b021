/*
 * Holds the views of a list screen under a CoordinatorLayout root: three action buttons, a
 * RecyclerView, a swipe-refresh layout, a FrameLayout and a nested search binding. The constructor
 * stores every argument unchanged, and getRoot returns the CoordinatorLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

import app.viewbinding.ParticipantSearchBinding;

import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final EventActionButton actionButton;

    public final EventActionButton secondaryButton;

    /**
     * container has the same CoordinatorLayout type as rootView but is passed separately, so it is
     * not assumed to be the same view.
     */
    public final CoordinatorLayout container;

    /**
     * content is a nested binding, so the search views are reached through it.
     */
    public final ParticipantSearchBinding content;

    public final RecyclerView recyclerView;

    public final EventActionButton addButton;

    public final FrameLayout frame;

    public final EventSwipeRefreshLayout refreshLayout;

    public ListScreenBinding(CoordinatorLayout rootView, EventActionButton actionButton,
            EventActionButton secondaryButton, CoordinatorLayout container, ParticipantSearchBinding content,
            RecyclerView recyclerView, EventActionButton addButton, FrameLayout frame,
            EventSwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.content = content;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
        this.frame = frame;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

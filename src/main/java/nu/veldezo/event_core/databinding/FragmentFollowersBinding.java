/*
 * Binds the root of fragment_followers into typed fields. bind looks up the six required views one
 * after another in a nested chain and stops at the first missing one. The binding is constructed
 * only when all six are found, and the root itself is cast to ConstraintLayout.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Binding of fragment_followers (the followers list screen): back button, the list in its swipe
 * refresh, and the empty, no-connection and load-error layouts shown instead of it.
 */
public final class FragmentFollowersBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EventSwipeRefreshLayout amsRefreshLayout;

    public final EventActionButton backButton;

    public final FrameLayout emptyStateLayout;

    public final FrameLayout loadErrorLayout;

    public final FrameLayout noConnectionLayout;

    public final RecyclerView recyclerView;

    public FragmentFollowersBinding(ConstraintLayout rootView, EventSwipeRefreshLayout amsRefreshLayout,
            EventActionButton backButton, FrameLayout emptyStateLayout, FrameLayout loadErrorLayout,
            FrameLayout noConnectionLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.amsRefreshLayout = amsRefreshLayout;
        this.backButton = backButton;
        this.emptyStateLayout = emptyStateLayout;
        this.loadErrorLayout = loadErrorLayout;
        this.noConnectionLayout = noConnectionLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Binds the layout's views; a missing one throws NullPointerException naming its id. */
    public static FragmentFollowersBinding bind(View rootView) {
        // id is reassigned before each lookup and read only on failure. For example, if
        // amsRefreshLayout and backButton exist but emptyStateLayout does not, id is left as
        // R.id.emptyStateLayout and the last three views are never looked up.
        int id = R.id.amsRefreshLayout;
        EventSwipeRefreshLayout amsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (amsRefreshLayout != null) {
            id = R.id.backButton;
            EventActionButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton != null) {
                id = R.id.emptyStateLayout;
                FrameLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
                if (emptyStateLayout != null) {
                    id = R.id.loadErrorLayout;
                    FrameLayout loadErrorLayout = ViewBindings.findChildViewById(rootView, id);
                    if (loadErrorLayout != null) {
                        id = R.id.noConnectionLayout;
                        FrameLayout noConnectionLayout = ViewBindings.findChildViewById(rootView, id);
                        if (noConnectionLayout != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                // Reached only when all six lookups succeeded. A root that is not
                                // a ConstraintLayout fails here with ClassCastException, after the
                                // lookups.
                                return new FragmentFollowersBinding((ConstraintLayout) rootView, amsRefreshLayout,
                                        backButton, emptyStateLayout, loadErrorLayout, noConnectionLayout, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the missing view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

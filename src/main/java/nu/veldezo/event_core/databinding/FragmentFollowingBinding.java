/*
 * Binds the root of fragment_following into typed fields. bind walks the ten required ids in a
 * fixed nested order and throws naming the first one that is missing. Each of the three included
 * layouts is wrapped in its own binding as soon as its root is found. Once the binding exists,
 * bind separately looks up actionSheetRoot, which is optional and may stay null. getSwipeRefresh
 * exposes amsRefreshLayout under a second name.
 */
package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Binding of fragment_following (the following list, FollowingFragment): back button, the content
 * column under the system bars, the list in its swipe refresh inside scrollContainer, the add (fab)
 * and scan-QR buttons, and the empty, no-connection and error layouts shown instead of the list.
 * swipeRefresh is the name the list's helpers (FollowingActions) read the swipe refresh by.
 */
public final class FragmentFollowingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EventSwipeRefreshLayout amsRefreshLayout;
    public final EventActionButton backButton;
    public final FloatingActionButton buttonQr;
    public final LinearLayout content;
    public final FloatingActionButton fab;
    /**
     * Wraps the root of the included layout found under R.id.layoutEmptyState, not that root view
     * itself.
     */
    public final LayoutFollowingEmptyStateBinding layoutEmptyState;
    /**
     * layoutError and layoutNoConnection share the type LayoutFollowingMessageBinding. They differ
     * only in which include they wrap, so swapping them would still compile.
     */
    public final LayoutFollowingMessageBinding layoutError;
    public final LayoutFollowingMessageBinding layoutNoConnection;
    public final RecyclerView rvParticipants;
    public final FrameLayout scrollContainer;
    /** the participant position card of the open action sheet (FollowingFragment), hidden until shown */
    public TextView actionSheetRoot;

    /**
     * actionSheetRoot is not a parameter and is set by bind after construction. A binding made
     * directly with this constructor leaves it null.
     */
    public FragmentFollowingBinding(ConstraintLayout rootView, EventSwipeRefreshLayout amsRefreshLayout,
            EventActionButton backButton, FloatingActionButton buttonQr, LinearLayout content, FloatingActionButton fab,
            LayoutFollowingEmptyStateBinding layoutEmptyState, LayoutFollowingMessageBinding layoutError,
            LayoutFollowingMessageBinding layoutNoConnection, RecyclerView rvParticipants, FrameLayout scrollContainer) {
        this.rootView = rootView;
        this.amsRefreshLayout = amsRefreshLayout;
        this.backButton = backButton;
        this.buttonQr = buttonQr;
        this.content = content;
        this.fab = fab;
        this.layoutEmptyState = layoutEmptyState;
        this.layoutError = layoutError;
        this.layoutNoConnection = layoutNoConnection;
        this.rvParticipants = rvParticipants;
        this.scrollContainer = scrollContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as amsRefreshLayout and makes no lookup of its own.
     */
    public EventSwipeRefreshLayout getSwipeRefresh() {
        return amsRefreshLayout;
    }

    /** Binds the layout's views; a missing one throws NullPointerException naming its id. */
    public static FragmentFollowingBinding bind(View rootView) {
        // Lookups run in this order and id tracks the current one, so the exception names it. For
        // example, a layout without fab reports fab even if later views are also absent.
        int id = R.id.amsRefreshLayout;
        EventSwipeRefreshLayout amsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (amsRefreshLayout != null) {
            id = R.id.backButton;
            EventActionButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton != null) {
                id = R.id.buttonQr;
                FloatingActionButton buttonQr = ViewBindings.findChildViewById(rootView, id);
                if (buttonQr != null) {
                    id = R.id.content;
                    LinearLayout content = ViewBindings.findChildViewById(rootView, id);
                    if (content != null) {
                        id = R.id.fab;
                        FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
                        if (fab != null) {
                            id = R.id.layoutEmptyState;
                            View layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
                            if (layoutEmptyState != null) {
                                // The include is wrapped right away, before the next lookup. Its
                                // bind therefore runs even when a later required view turns out to
                                // be missing.
                                LayoutFollowingEmptyStateBinding emptyState = LayoutFollowingEmptyStateBinding.bind(layoutEmptyState);
                                id = R.id.layoutError;
                                View layoutError = ViewBindings.findChildViewById(rootView, id);
                                if (layoutError != null) {
                                    LayoutFollowingMessageBinding error = LayoutFollowingMessageBinding.bind(layoutError);
                                    id = R.id.layoutNoConnection;
                                    View layoutNoConnection = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutNoConnection != null) {
                                        // Bound the same way as layoutError but from its own
                                        // include root, found under a different id.
                                        LayoutFollowingMessageBinding noConnection = LayoutFollowingMessageBinding.bind(layoutNoConnection);
                                        id = R.id.rvParticipants;
                                        RecyclerView rvParticipants = ViewBindings.findChildViewById(rootView, id);
                                        if (rvParticipants != null) {
                                            id = R.id.scrollContainer;
                                            FrameLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
                                            if (scrollContainer != null) {
                                                // All ten required views have been found. The root
                                                // is cast to ConstraintLayout here, and a different
                                                // type throws ClassCastException.
                                                FragmentFollowingBinding binding = new FragmentFollowingBinding((ConstraintLayout) rootView, amsRefreshLayout,
                                                        backButton, buttonQr, content, fab, emptyState, error, noConnection,
                                                        rvParticipants, scrollContainer);
                                                // Looked up outside the chain and with no null
                                                // check, so its absence never fails binding. Code
                                                // that reads actionSheetRoot has to handle null.
                                                binding.actionSheetRoot = ViewBindings.findChildViewById(rootView, R.id.actionSheetRoot);
                                                return binding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any level of the chain. At that point id holds the first
        // missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

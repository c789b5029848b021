/*
 * Binds the event search screen: the back and clear buttons, the search input and the
 * pull-to-refresh result list. It also binds the empty and error states, each wrapped in its own
 * nested binding. The inflate overloads build the tree from fragment_search_events and hand it to
 * bind. bind checks all seven lookups together, then treats the root itself as the motion layout.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventActionButton;

/**
 * View binding of fragment_search_events (SearchEventsFragment): the collapsing header (coordinator) with back,
 * search input and clear, the pull-to-refresh result list and the included error and empty states.
 */
public final class FragmentSearchEventsBinding implements ViewBinding {
    public final MotionLayout rootView;

    public final EventActionButton backButton;

    public final EventActionButton clearButton;

    /**
     * Always the same object as rootView, since bind passes one reference for both.
     */
    public final MotionLayout coordinator;

    /**
     * Nested bindings over the included empty and error layouts; their own children are reached
     * through them.
     */
    public final LayoutListEmptyBinding litEmptyView;

    public final LayoutListErrorBinding litErrorLayout;

    public final RecyclerView recyclerView;

    public final EditText searchInput;

    public final SwipeRefreshLayout swipeRefresh;

    private FragmentSearchEventsBinding(MotionLayout rootView, EventActionButton backButton,
            EventActionButton clearButton, MotionLayout coordinator, LayoutListEmptyBinding litEmptyView,
            LayoutListErrorBinding litErrorLayout, RecyclerView recyclerView, EditText searchInput,
            SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.coordinator = coordinator;
        this.litEmptyView = litEmptyView;
        this.litErrorLayout = litErrorLayout;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public MotionLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchEventsBinding inflate(LayoutInflater inflater) {
        // Parentless inflation, so nothing is attached and no parent layout parameters apply.
        return inflate(inflater, null, false);
    }

    public static FragmentSearchEventsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and attaches by hand; a true attachToParent needs a non-null parent,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_search_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchEventsBinding bind(View rootView) {
        EventActionButton backButton = rootView.findViewById(R.id.backButton);
        EventActionButton clearButton = rootView.findViewById(R.id.clearButton);
        // Found as plain views because they are wrapped in their own binding classes below.
        View litEmptyView = rootView.findViewById(R.id.litEmptyView);
        View litErrorLayout = rootView.findViewById(R.id.litErrorLayout);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        EditText searchInput = rootView.findViewById(R.id.searchInput);
        SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
        // One combined null check after all lookups, so the exception names the layout but not the
        // absent view.
        if (backButton == null || clearButton == null || litEmptyView == null || litErrorLayout == null
                || recyclerView == null || searchInput == null || swipeRefresh == null) {
            throw new NullPointerException("Missing required view in fragment_search_events");
        }
        // The root itself carries the id coordinator.
        MotionLayout coordinator = (MotionLayout) rootView;
        // The nested bindings are created only after the check passes, so none is built for a
        // rejected tree.
        return new FragmentSearchEventsBinding(coordinator, backButton, clearButton, coordinator,
                LayoutListEmptyBinding.bind(litEmptyView), LayoutListErrorBinding.bind(litErrorLayout), recyclerView,
                searchInput, swipeRefresh);
    }

    /** The search input, under the name the IME search action handler reads it by (MultiActionListener.onSearch). */
    public EditText getSearchField() {
        return searchInput;
    }
}

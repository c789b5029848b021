/*
 * Gives the saved-events screen typed access to its back button, empty-state container, list and
 * pull-to-refresh layout. The inflate overloads build the view tree from the layout resource and
 * pass it to bind. bind looks up all four children and rejects the tree if any of them is absent.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventActionButton;

/**
 * View binding of fragment_saved_events (SavedEventsFragment): back button, pull-to-refresh layout, the list and the
 * empty-state container.
 */
public final class FragmentSavedEventsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final EventActionButton backButton;

    public final FrameLayout emptyContainer;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentSavedEventsBinding(LinearLayout rootView, EventActionButton backButton, FrameLayout emptyContainer,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.emptyContainer = emptyContainer;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is attached nowhere and gets no layout parameters
     * from a parent.
     */
    public static FragmentSavedEventsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSavedEventsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root afterwards, so attachToParent decides only
        // whether addView is called; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_saved_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSavedEventsBinding bind(View rootView) {
        EventActionButton backButton = rootView.findViewById(R.id.backButton);
        FrameLayout emptyContainer = rootView.findViewById(R.id.emptyContainer);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        // All four lookups run before a single combined check, so the message names the layout,
        // not which view is missing.
        if (backButton == null || emptyContainer == null || recyclerView == null || swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view in fragment_saved_events");
        }
        // The root cast throws ClassCastException unless the layout root is a LinearLayout.
        return new FragmentSavedEventsBinding((LinearLayout) rootView, backButton, emptyContainer, recyclerView,
                swipeRefreshLayout);
    }
}

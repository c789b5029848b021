/*
 * Builds typed references to the views of fragment_events_list. The inflate overloads turn the
 * layout into views and pass the root to bind. bind looks up each required view by id, fails as a
 * whole if any is absent, and wraps the two included state layouts in their own bindings. The
 * public fields are final and never change after construction.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * View binding of fragment_events_list (EventsListFragment): the preset chips (recyclerView), the events
 * (eventsContainer) in their pull-to-refresh layout, and the included error and empty states.
 */
public final class FragmentEventsListBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to LinearLayout, so any other root type
     * fails with ClassCastException.
     */
    public final LinearLayout rootView;

    public final RecyclerView eventsContainer;

    public final LayoutListEmptyBinding litEmptyLayout;

    public final LayoutListErrorBinding litErrorLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    private FragmentEventsListBinding(LinearLayout rootView, RecyclerView eventsContainer,
            LayoutListEmptyBinding litEmptyLayout, LayoutListErrorBinding litErrorLayout, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.eventsContainer = eventsContainer;
        this.litEmptyLayout = litEmptyLayout;
        this.litErrorLayout = litErrorLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEventsListBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against a container, and
        // the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    public static FragmentEventsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. When attachToParent is true the root is added
        // here with addView instead, with the parent still supplying layout params.
        View root = inflater.inflate(R.layout.fragment_events_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEventsListBinding bind(View rootView) {
        RecyclerView eventsContainer = rootView.findViewById(R.id.eventsContainer);
        View litEmptyLayout = rootView.findViewById(R.id.litEmptyLayout);
        View litErrorLayout = rootView.findViewById(R.id.litErrorLayout);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
        // All five lookups run before this one check, so the message does not say which view was
        // missing. Any null aborts the whole binding.
        if (eventsContainer == null || litEmptyLayout == null || litErrorLayout == null || recyclerView == null
                || swipeRefresh == null) {
            throw new NullPointerException("Missing required view in fragment_events_list");
        }
        // The included layouts come back from findViewById as plain Views and are wrapped here
        // through their own bind methods.
        return new FragmentEventsListBinding((LinearLayout) rootView, eventsContainer,
                LayoutListEmptyBinding.bind(litEmptyLayout), LayoutListErrorBinding.bind(litErrorLayout), recyclerView,
                swipeRefresh);
    }
}

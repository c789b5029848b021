package app.ui.binding;

import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Binding of fragment_mire_ria, the events overview (MireRiaBindingFunction builds it; the app bar,
 * content, coordinator, search icon and toolbar layout are looked up but not kept). The root is
 * also the swipe-refresh layout.
 */
public final class FragmentMireRiaBinding implements ViewBinding {
    public final EventSwipeRefreshLayout rootView;

    public final ViewStub competitiveTiming;

    public final ConstraintLayout header;

    public final RecyclerView recycler;

    public final LinearLayout searchBar;

    public final EditText searchBarInput;

    public final CoordinatorLayout snackbarAnchor;

    public final EventSwipeRefreshLayout swipeRefreshLayout;

    public FragmentMireRiaBinding(EventSwipeRefreshLayout rootView, ViewStub competitiveTiming, ConstraintLayout header, RecyclerView recycler, LinearLayout searchBar, EditText searchBarInput, CoordinatorLayout snackbarAnchor, EventSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.competitiveTiming = competitiveTiming;
        this.header = header;
        this.recycler = recycler;
        this.searchBar = searchBar;
        this.searchBarInput = searchBarInput;
        this.snackbarAnchor = snackbarAnchor;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public EventSwipeRefreshLayout getRoot() {
        return rootView;
    }

    /** Binds the overview's layout (MireRiaBindingFunction). */
    public static FragmentMireRiaBinding bind(android.view.View view) {
        return mireria.MireRiaBindingFunction.INSTANCE.invoke(view);
    }

    /** The swipe-refresh layout (the root), under the name the overview fragment reads. */
    public EventSwipeRefreshLayout getSwipeRefresh() {
        return swipeRefreshLayout;
    }

    /** The events list, under the name the overview fragment reads. */
    public RecyclerView getRecyclerView() {
        return recycler;
    }

    /** The header (its shapes carry the tags shapeLeft/shapeRight), under the name the overview fragment reads. */
    public ConstraintLayout getContainer() {
        return header;
    }

    /** The refresh button over the list (extended while loading). */
    public com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton getRefreshButton() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.refreshButton);
    }

    /** The snackbar anchor, under the name the overview's subscribed panel (OverviewContentFactory) reads. */
    public CoordinatorLayout getCoordinator() {
        return snackbarAnchor;
    }
}

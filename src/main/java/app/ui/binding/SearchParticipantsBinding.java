package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Binding of layout fragment_search_participants (SearchParticipantsFragment): the toolbar with back
 * button and search field, the result list under pull-to-refresh, and the scroll-to-top button.
 * SearchParticipantsBinder looks the views up.
 */
public final class SearchParticipantsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView arrow;
    public final EventActionButton back;
    public final RecyclerView recycler;
    public final CardView scrollToTopButton;
    public final EditText searchBar;
    public final EventSwipeRefreshLayout swipeRefresh;
    public final LinearLayout toolbar;

    public SearchParticipantsBinding(ConstraintLayout rootView, ImageView arrow, EventActionButton back,
            RecyclerView recycler, CardView scrollToTopButton, EditText searchBar,
            EventSwipeRefreshLayout swipeRefresh, LinearLayout toolbar) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.back = back;
        this.recycler = recycler;
        this.scrollToTopButton = scrollToTopButton;
        this.searchBar = searchBar;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The participants list under the name ActionDispatcher kind 28 reads (the same view as recycler). */
    public RecyclerView getRecyclerView() {
        return recycler;
    }
}

package nu.veldezo.event_core.databinding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Binding of layout fragment_find_participants (FindParticipantsFragment): app bar with back and
 * search buttons, the race selector and participant lists under pull-to-refresh, and the
 * scroll-to-top button. The root coordinator is held twice, as root and as coordinatorLayout.
 * ParticipantsBindingFactory looks the views up.
 */
public final class FragmentFindParticipantsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final ImageView arrow;
    public final EventActionButton back;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView raceRecycler;
    public final RecyclerView recycler;
    public final CardView scrollToTopButton;
    public final EventActionButton search;
    public final EventSwipeRefreshLayout swipeRefresh;

    public FragmentFindParticipantsBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, ImageView arrow,
            EventActionButton back, CoordinatorLayout coordinatorLayout, RecyclerView raceRecycler,
            RecyclerView recycler, CardView scrollToTopButton, EventActionButton search,
            EventSwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.arrow = arrow;
        this.back = back;
        this.coordinatorLayout = coordinatorLayout;
        this.raceRecycler = raceRecycler;
        this.recycler = recycler;
        this.scrollToTopButton = scrollToTopButton;
        this.search = search;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /** Binds the layout's views (ParticipantsBindingFactory); a missing one throws NullPointerException naming its id. */
    public static FragmentFindParticipantsBinding bind(android.view.View rootView) {
        FragmentFindParticipantsBinding binding = app.participants.ParticipantsBindingFactory.INSTANCE.invoke(rootView);
        binding.actionButton = rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.actionButton);
        binding.searchIcon = rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.searchIcon);
        binding.filterButton = rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.filterButton);
        return binding;
    }

    /** The header's action, search icon and filter buttons (FindParticipantsFragment). */
    public ImageView actionButton;
    public ImageView searchIcon;
    public ImageView filterButton;

    /** The header (the app bar), under the name FindParticipantsFragment reads it by. */
    public AppBarLayout getHeaderContainer() {
        return appBarLayout;
    }

    /** The participants list, under the name FindParticipantsFragment reads it by. */
    public RecyclerView getParticipantsRecycler() {
        return recycler;
    }

    /** The search button, under the name FindParticipantsFragment reads it by. */
    public EventActionButton getSearchButton() {
        return search;
    }

    /** The screen's content below the header (the coordinator layout), under the name the insets listener reads it by. */
    public CoordinatorLayout getContent() {
        return coordinatorLayout;
    }

    /** The participants list under the name ActionDispatcher kind 25 reads (the same view as recycler). */
    public RecyclerView getRecyclerView() {
        return recycler;
    }

    /** The race filter list under the name ActionDispatcher kind 25 reads (the same view as raceRecycler). */
    public RecyclerView getFilterRecyclerView() {
        return raceRecycler;
    }
}

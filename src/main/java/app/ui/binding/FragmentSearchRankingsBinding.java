/*
 * Holds the views of the rankings search screen as typed final fields, so callers reach them
 * without repeated lookups. The class finds no views itself. Whoever calls the constructor decides
 * what each field holds, and getRoot hands back the ConstraintLayout passed first.
 */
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
 * Binding of fragment_search_rankings (SearchRankingsBinder builds it).
 */
public final class FragmentSearchRankingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView arrow;

    public final EventActionButton back;

    public final RecyclerView recycler;

    public final CardView scrollToTopButton;

    public final EditText searchBar;

    public final EventSwipeRefreshLayout swipeRefresh;

    public final LinearLayout toolbar;

    /**
     * Each parameter has its own type, so passing arguments in the wrong order fails to compile.
     * No argument is checked for null, so a missing view only shows up when a caller uses that
     * field.
     */
    public FragmentSearchRankingsBinding(ConstraintLayout rootView, ImageView arrow, EventActionButton back,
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
}

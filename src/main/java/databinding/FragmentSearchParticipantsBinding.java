package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Binding of fragment_search_participants as SearchParticipantsFragment reads it (declared nowhere in the sources):
 * the search bar row (searchContainer) with its icon, field and clear button, and the results list in its swipe
 * refresh, the toolbar's back arrow and the scroll-to-top button. A missing view throws NullPointerException naming its id.
 */
public final class FragmentSearchParticipantsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout searchContainer;
    public final ImageView searchIcon;
    public final EditText searchField;
    public final ImageView clearButton;
    public final EventSwipeRefreshLayout swipeRefresh;
    public final RecyclerView participantsRecycler;
    public final EventActionButton back;
    public final CardView scrollToTopButton;

    public FragmentSearchParticipantsBinding(ConstraintLayout rootView, LinearLayout searchContainer, ImageView searchIcon,
            EditText searchField, ImageView clearButton, EventSwipeRefreshLayout swipeRefresh, RecyclerView participantsRecycler,
            EventActionButton back, CardView scrollToTopButton) {
        this.rootView = rootView;
        this.searchContainer = searchContainer;
        this.searchIcon = searchIcon;
        this.searchField = searchField;
        this.clearButton = clearButton;
        this.swipeRefresh = swipeRefresh;
        this.participantsRecycler = participantsRecycler;
        this.back = back;
        this.scrollToTopButton = scrollToTopButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchParticipantsBinding bind(View rootView) {
        int[] ids = {R.id.toolbar, R.id.searchIcon, R.id.searchBar, R.id.clearButton, R.id.swipeRefresh, R.id.recycler, R.id.back, R.id.scrollToTopButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new FragmentSearchParticipantsBinding((ConstraintLayout) rootView, (LinearLayout) views[0], (ImageView) views[1],
                (EditText) views[2], (ImageView) views[3], (EventSwipeRefreshLayout) views[4], (RecyclerView) views[5],
                (EventActionButton) views[6], (CardView) views[7]);
    }

    // The same views under the names the screen's handlers (SearchViewClickListener, SearchParticipantsInteractions,
    // SearchParticipantsDispatcher) read.

    /** The participants list. */
    public RecyclerView getRecycler() {
        return participantsRecycler;
    }

    /** The search field. */
    public EditText getSearchEditText() {
        return searchField;
    }

    /** The search header (the row with the search field). */
    public LinearLayout getHeader() {
        return searchContainer;
    }
}

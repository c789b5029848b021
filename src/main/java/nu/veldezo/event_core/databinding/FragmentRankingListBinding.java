package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

/**
 * Written new: binding of layout fragment_ranking_list (RankingListFragment): the top section (race
 * picker, favourites, info, date range, calendar, filter list, filters, notifications notice) and the
 * list container (pull to refresh, ranking list, loader, empty view, the current user's row).
 */
public final class FragmentRankingListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout topSection;
    public final LinearLayout selectRace;
    public final TextView raceName;
    public final ImageView showFavorites;
    public final ImageView favorites;
    public final ImageView info;
    public final FrameLayout calendarClick;
    public final TextView dateText;
    public final ImageView calendar;
    public final ImageView filterList;
    public final RecyclerView filters;
    public final TextView notificationsOff;
    public final FrameLayout listContainer;
    public final SwipeRefreshLayout pullToRefresh;
    public final RecyclerView recyclerView;
    public final ProgressBar listLoadingIndicator;
    public final TextView emptyView;
    public final CurrentUser currentUser;
    /** The names the screen's listeners use: the search button, the race state header, the ranking's status and timing type. */
    public final ImageView searchButton;
    public final TextView headerText;
    public final TextView officialText;
    public final TextView timingType;
    /** The same views under the names the listeners use: the whole content, the list, pull to refresh, the info button. */
    public final LinearLayout content;
    public final RecyclerView list;
    public final SwipeRefreshLayout swipeRefresh;
    public final ImageView infoButton;
    /** The bar around the top section, which RankingChangeObserver collapses before it scrolls to a participant. */
    public final AppBarLayout appBar;

    /** The current user's row at the bottom of the list: its container. */
    public static final class CurrentUser {
        public final FrameLayout container;

        public CurrentUser(FrameLayout container) {
            this.container = container;
        }

        public FrameLayout getRoot() {
            return container;
        }
    }

    private FragmentRankingListBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.topSection = find(root, R.id.topSection);
        this.selectRace = find(root, R.id.selectRace);
        this.raceName = find(root, R.id.raceName);
        this.showFavorites = find(root, R.id.showFavorites);
        this.favorites = find(root, R.id.favorites);
        this.info = find(root, R.id.info);
        this.calendarClick = find(root, R.id.calendarClick);
        this.dateText = find(root, R.id.dateText);
        this.calendar = find(root, R.id.calendar);
        this.filterList = find(root, R.id.filterList);
        this.filters = find(root, R.id.filters);
        this.notificationsOff = find(root, R.id.notificationsOff);
        this.listContainer = find(root, R.id.listContainer);
        this.pullToRefresh = find(root, R.id.pullToRefresh);
        this.recyclerView = find(root, R.id.recyclerView);
        this.listLoadingIndicator = find(root, R.id.listLoadingIndicator);
        this.emptyView = find(root, R.id.emptyView);
        this.currentUser = new CurrentUser(find(root, R.id.currentUserContainer));
        this.searchButton = find(root, R.id.searchButton);
        this.headerText = find(root, R.id.headerText);
        this.officialText = find(root, R.id.officialText);
        this.timingType = find(root, R.id.timingType);
        this.content = rootView;
        this.list = recyclerView;
        this.swipeRefresh = pullToRefresh;
        this.infoButton = info;
        this.appBar = find(root, R.id.appBar);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRankingListBinding bind(View rootView) {
        return new FragmentRankingListBinding(rootView);
    }

    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

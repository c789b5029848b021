/*
 * Binds the views of fragment_explore into typed fields. inflate creates the layout without
 * attaching it and passes the root to bind. bind casts the root to CoordinatorLayout, looks up
 * every other view by id, and throws before construction if any is missing. Several fields share
 * one view, so a change made through either name acts on that single view. The getters at the end
 * only return fields that are already set and do no lookup of their own.
 */
package nu.veldezo.event_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventActionButton;

/**
 * View binding of fragment_explore (ExploreFragment, ExploreClickHandler, ExploreInsetsListener,
 * ExploreLazyProvider). The root is the coordinator. cheerRecycler is the cheer list (rvCheers) and swipeRefresh
 * the screen's pull-to-refresh layout (weatherSwipeRefreshLayout), under the names the click handler uses.
 */
public final class FragmentExploreBinding implements ViewBinding {
    /**
     * Same object as coordinator, because bind passes the cast root for both parameters.
     */
    public final CoordinatorLayout rootView;

    public final AppBarLayout appBarLayout;

    public final EventActionButton btnEntry;

    public final TextView cheerHeader;

    /**
     * Not looked up on its own: bind passes the rvCheers instance, so an adapter or listener set
     * through this name shows up on rvCheers too.
     */
    public final RecyclerView cheerRecycler;

    public final CoordinatorLayout coordinator;

    public final TextView featuredHeader;

    public final RecyclerView featuredRecycler;

    public final CardView raceCard;

    public final TextView raceHeader;

    public final LinearLayout rootLayout;

    public final RecyclerView rvCheers;

    public final RecyclerView rvEvents;

    public final RecyclerView rvGallery;

    public final RecyclerView rvShortcuts;

    public final CardView socialCard;

    public final LinearLayout socialContainer;

    public final TextView socialHeader;

    /**
     * Holds the same instance as weatherSwipeRefreshLayout, so calling setRefreshing through
     * either name changes one indicator.
     */
    public final SwipeRefreshLayout swipeRefresh;

    public final LinearLayout toolbar;

    public final ComposeView topSummitPassCompose;

    public final ImageView topSummitPassImage;

    public final ComposeView topWeatherCarousel;

    public final View unreadIndicator;

    public final ImageView weatherIcon;

    public final SwipeRefreshLayout weatherSwipeRefreshLayout;

    private FragmentExploreBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, EventActionButton btnEntry, TextView cheerHeader, RecyclerView cheerRecycler, CoordinatorLayout coordinator, TextView featuredHeader, RecyclerView featuredRecycler, CardView raceCard, TextView raceHeader, LinearLayout rootLayout, RecyclerView rvCheers, RecyclerView rvEvents, RecyclerView rvGallery, RecyclerView rvShortcuts, CardView socialCard, LinearLayout socialContainer, TextView socialHeader, SwipeRefreshLayout swipeRefresh, LinearLayout toolbar, ComposeView topSummitPassCompose, ImageView topSummitPassImage, ComposeView topWeatherCarousel, View unreadIndicator, ImageView weatherIcon, SwipeRefreshLayout weatherSwipeRefreshLayout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnEntry = btnEntry;
        this.cheerHeader = cheerHeader;
        this.cheerRecycler = cheerRecycler;
        this.coordinator = coordinator;
        this.featuredHeader = featuredHeader;
        this.featuredRecycler = featuredRecycler;
        this.raceCard = raceCard;
        this.raceHeader = raceHeader;
        this.rootLayout = rootLayout;
        this.rvCheers = rvCheers;
        this.rvEvents = rvEvents;
        this.rvGallery = rvGallery;
        this.rvShortcuts = rvShortcuts;
        this.socialCard = socialCard;
        this.socialContainer = socialContainer;
        this.socialHeader = socialHeader;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.topSummitPassCompose = topSummitPassCompose;
        this.topSummitPassImage = topSummitPassImage;
        this.topWeatherCarousel = topWeatherCarousel;
        this.unreadIndicator = unreadIndicator;
        this.weatherIcon = weatherIcon;
        this.weatherSwipeRefreshLayout = weatherSwipeRefreshLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentExploreBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so placing the returned root is left to the
        // caller.
        return inflate(inflater, null, false);
    }

    public static FragmentExploreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater. With attachToRoot true the inflater would
        // return the parent, not the layout's root. Adding the view afterwards means bind always
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_explore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentExploreBinding bind(View rootView) {
        // The cast comes first, so a root that is not a CoordinatorLayout fails with
        // ClassCastException before any lookup. findViewById searches the root itself and
        // everything below it.
        CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
        AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
        EventActionButton btnEntry = rootView.findViewById(R.id.btnEntry);
        TextView cheerHeader = rootView.findViewById(R.id.cheerHeader);
        TextView featuredHeader = rootView.findViewById(R.id.featuredHeader);
        RecyclerView featuredRecycler = rootView.findViewById(R.id.featuredRecycler);
        CardView raceCard = rootView.findViewById(R.id.raceCard);
        TextView raceHeader = rootView.findViewById(R.id.raceHeader);
        LinearLayout rootLayout = rootView.findViewById(R.id.rootLayout);
        RecyclerView rvCheers = rootView.findViewById(R.id.rvCheers);
        RecyclerView rvEvents = rootView.findViewById(R.id.rvEvents);
        RecyclerView rvGallery = rootView.findViewById(R.id.rvGallery);
        RecyclerView rvShortcuts = rootView.findViewById(R.id.rvShortcuts);
        CardView socialCard = rootView.findViewById(R.id.socialCard);
        LinearLayout socialContainer = rootView.findViewById(R.id.socialContainer);
        TextView socialHeader = rootView.findViewById(R.id.socialHeader);
        LinearLayout toolbar = rootView.findViewById(R.id.toolbar);
        ComposeView topSummitPassCompose = rootView.findViewById(R.id.topSummitPassCompose);
        ImageView topSummitPassImage = rootView.findViewById(R.id.topSummitPassImage);
        ComposeView topWeatherCarousel = rootView.findViewById(R.id.topWeatherCarousel);
        View unreadIndicator = rootView.findViewById(R.id.unreadIndicator);
        ImageView weatherIcon = rootView.findViewById(R.id.weatherIcon);
        SwipeRefreshLayout weatherSwipeRefreshLayout = rootView.findViewById(R.id.weatherSwipeRefreshLayout);
        // All twenty-two looked-up views are checked together. The coordinator is not in the list
        // because it came from the cast. A single missing view aborts binding with one message
        // that does not name it.
        if (appBarLayout == null || btnEntry == null || cheerHeader == null || featuredHeader == null || featuredRecycler == null || raceCard == null || raceHeader == null || rootLayout == null || rvCheers == null || rvEvents == null || rvGallery == null || rvShortcuts == null || socialCard == null || socialContainer == null || socialHeader == null || toolbar == null || topSummitPassCompose == null || topSummitPassImage == null || topWeatherCarousel == null || unreadIndicator == null || weatherIcon == null || weatherSwipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view in fragment_explore");
        }
        // Arguments are positional and must follow the constructor's order. Many of them share a
        // type, so swapping two RecyclerViews or TextViews would still compile but bind the wrong
        // view.
        return new FragmentExploreBinding(coordinator, appBarLayout, btnEntry, cheerHeader, rvCheers, coordinator, featuredHeader, featuredRecycler, raceCard, raceHeader, rootLayout, rvCheers, rvEvents, rvGallery, rvShortcuts, socialCard, socialContainer, socialHeader, weatherSwipeRefreshLayout, toolbar, topSummitPassCompose, topSummitPassImage, topWeatherCarousel, unreadIndicator, weatherIcon, weatherSwipeRefreshLayout);
    }

    /*
     * The four lists and the refresh layout under the names the explore screen's view-destroy cleanup
     * (app.dispatch6.SwitchLambda kind 27) clears them by, in the order the fragment sets them up.
     */
    public RecyclerView getFirstList() {
        // Returns rvShortcuts. The ordinal names are fixed mappings, so a different setup order in
        // the fragment would need these returns changed to match.
        return rvShortcuts;
    }

    public RecyclerView getSecondList() {
        // Returns rvEvents, the second list in setup order.
        return rvEvents;
    }

    public RecyclerView getThirdList() {
        // Returns rvCheers, the same object behind cheerRecycler.
        return rvCheers;
    }

    public RecyclerView getFourthList() {
        // Returns rvGallery, the last of the four lists.
        return rvGallery;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        // Returns swipeRefresh, the same instance as weatherSwipeRefreshLayout.
        return swipeRefresh;
    }
}

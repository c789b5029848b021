package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ProfileCardBinding;
import com.google.android.material.appbar.AppBarLayout;
import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Written new (declared nowhere; written from its one builder, app.ranking.RankingListBinder): the view binding of
 * the coordinator form of the rankings layout that binder reads (app bar, race picker with its dropdown arrow, the
 * ranking and results lists, the linked participant's profile card, scroll-to-top, search, filter and info buttons).
 * The fields follow the binder's constructor call; the root is kept twice, as the root and as its own field.
 * The rankings screen in the build binds nu.veldezo.event_core.databinding.FragmentRankingListBinding instead.
 */
public final class FragmentRankingListBinding implements ViewBinding {
    @NonNull private final CoordinatorLayout rootView;
    @NonNull public final AppBarLayout appBarLayout;
    @NonNull public final ImageView arrow;
    @NonNull public final View bullet;
    @NonNull public final CoordinatorLayout coordinatorLayout;
    @NonNull public final ImageView dropdownArrow;
    @NonNull public final EventActionButton filterButton;
    @NonNull public final TextView headerText;
    @NonNull public final EventActionButton infoButton;
    @NonNull public final ProfileCardBinding linkedParticipant;
    @NonNull public final TextView officialText;
    @NonNull public final LinearLayout raceContainer;
    @NonNull public final TextView raceName;
    @NonNull public final RecyclerView rankingRecycler;
    @NonNull public final FrameLayout recyclerContainer;
    @NonNull public final RecyclerView resultsRecycler;
    @NonNull public final CardView scrollToTopButton;
    @NonNull public final EventActionButton searchButton;
    @NonNull public final EventSwipeRefreshLayout swipeRefresh;
    @NonNull public final TextView timingType;

    public FragmentRankingListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull ImageView arrow, @NonNull View bullet, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull ImageView dropdownArrow, @NonNull EventActionButton filterButton, @NonNull TextView headerText,
            @NonNull EventActionButton infoButton, @NonNull ProfileCardBinding linkedParticipant,
            @NonNull TextView officialText, @NonNull LinearLayout raceContainer, @NonNull TextView raceName,
            @NonNull RecyclerView rankingRecycler, @NonNull FrameLayout recyclerContainer,
            @NonNull RecyclerView resultsRecycler, @NonNull CardView scrollToTopButton,
            @NonNull EventActionButton searchButton, @NonNull EventSwipeRefreshLayout swipeRefresh,
            @NonNull TextView timingType) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.arrow = arrow;
        this.bullet = bullet;
        this.coordinatorLayout = coordinatorLayout;
        this.dropdownArrow = dropdownArrow;
        this.filterButton = filterButton;
        this.headerText = headerText;
        this.infoButton = infoButton;
        this.linkedParticipant = linkedParticipant;
        this.officialText = officialText;
        this.raceContainer = raceContainer;
        this.raceName = raceName;
        this.rankingRecycler = rankingRecycler;
        this.recyclerContainer = recyclerContainer;
        this.resultsRecycler = resultsRecycler;
        this.scrollToTopButton = scrollToTopButton;
        this.searchButton = searchButton;
        this.swipeRefresh = swipeRefresh;
        this.timingType = timingType;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}

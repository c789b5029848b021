package nu.veldezo.event_core.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.profile2.ProfileGlobalBinder;
import nu.veldezo.event_core.components.EventSwipeRefreshLayout;

/**
 * Binding of layout fragment_profile_global (GlobalProfileFragment), with the fields in the order ProfileGlobalBinder
 * passes them; the root is the pull-to-refresh layout, which the binder passes twice (root and swipeRefresh).
 */
public final class FragmentProfileGlobalBinding implements ViewBinding {
    public final EventSwipeRefreshLayout rootView;
    public final FrameLayout actions;
    public final AppBarLayout appBarLayout;
    public final ImageView avatar;
    public final CardView avatarCard;
    public final ImageView avatarPlaceholder;
    public final ConstraintLayout bottomContent;
    public final View divider2;
    public final EventsEmptyBinding eventsEmpty;
    public final RecyclerView eventsRecycler;
    public final TextView followers;
    public final TextView following;
    public final LinearLayout followingContainer;
    public final TextView headerTitle;
    public final LinearLayout logoutButton;
    public final LinearLayout settingsButton;
    public final EventSwipeRefreshLayout swipeRefresh;

    public FragmentProfileGlobalBinding(EventSwipeRefreshLayout rootView, FrameLayout actions,
            AppBarLayout appBarLayout, ImageView avatar, CardView avatarCard, ImageView avatarPlaceholder,
            ConstraintLayout bottomContent, View divider2, EventsEmptyBinding eventsEmpty,
            RecyclerView eventsRecycler, TextView followers, TextView following, LinearLayout followingContainer,
            TextView headerTitle, LinearLayout logoutButton, LinearLayout settingsButton,
            EventSwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.actions = actions;
        this.appBarLayout = appBarLayout;
        this.avatar = avatar;
        this.avatarCard = avatarCard;
        this.avatarPlaceholder = avatarPlaceholder;
        this.bottomContent = bottomContent;
        this.divider2 = divider2;
        this.eventsEmpty = eventsEmpty;
        this.eventsRecycler = eventsRecycler;
        this.followers = followers;
        this.following = following;
        this.followingContainer = followingContainer;
        this.headerTitle = headerTitle;
        this.logoutButton = logoutButton;
        this.settingsButton = settingsButton;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public EventSwipeRefreshLayout getRoot() {
        return rootView;
    }

    /** The generated bind(View); the lookups are ProfileGlobalBinder's. */
    public static FragmentProfileGlobalBinding bind(View rootView) {
        return ProfileGlobalBinder.Companion.getBinder().invoke(rootView);
    }

    // The views under the names GlobalProfileFragment reads.

    public EventSwipeRefreshLayout getRefresh() {
        return swipeRefresh;
    }

    public AppBarLayout getAppbar() {
        return appBarLayout;
    }

    public RecyclerView getRvEvents() {
        return eventsRecycler;
    }

    /** The settings button as the included item the screen reads its root from. */
    public ViewBinding getActionSettings() {
        return () -> settingsButton;
    }

    /** The scrolling part under the header (its changes animate). */
    public ViewGroup getScroll() {
        return rootView.findViewById(R.id.scroll);
    }

    public View getVgButton() {
        return rootView.findViewById(R.id.vgButton);
    }

    public View getBtnManageEvents() {
        return rootView.findViewById(R.id.btnManageEvents);
    }

    public View getBtnChangePassword() {
        return rootView.findViewById(R.id.btnChangePassword);
    }

    public View getBtnManageAccount() {
        return rootView.findViewById(R.id.btnManageAccount);
    }

    /** The follower count, under the name FragmentObserver kind 11 (global profile header) reads it by. */
    public TextView getFollowersCount() {
        return followers;
    }

    /** The following count, under the name FragmentObserver kind 11 reads it by. */
    public TextView getFollowingCount() {
        return following;
    }

    /** The header title, under the name FragmentObserver kind 11 reads it by. */
    public TextView getTitle() {
        return headerTitle;
    }

    /** The placeholder shown while the profile has no avatar, under the name FragmentObserver kind 11 toggles it by. */
    public ImageView getInitials() {
        return avatarPlaceholder;
    }
}

package nu.veldezo.event_core.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;

import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.components.EventProfileStateButton;
import nu.veldezo.event_core.components.FilledToggle;

/**
 * Binding of fragment_participant_detail_bottom_sheet (the participant detail sheet), in the order
 * ParticipantDetailBindingAdapter builds it: the content and map containers, the compose slots
 * (elevation chart, card, status, banners, plus offer), the follow buttons, avatar image and initials,
 * name, start number, progress ring, share and "this is me" buttons and the snackbar anchor.
 */
public final class FragmentParticipantDetailBottomSheetBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FragmentContainerView content;
    public final ComposeView elevationChart;
    public final ComposeView mibenixCard;
    public final EventProfileStateButton followState;
    public final ImageView image;
    public final TextView initials;
    public final FragmentContainerView map;
    public final CardView mapCard;
    public final FrameLayout mapLoadingOverlay;
    public final TextView name;
    public final DonutProgress participantProgress;
    public final ComposeView participantStatus;
    public final ComposeView draveRoBanner;
    public final ComposeView recapVideoBanner;
    public final EventButton shareButton;
    public final CoordinatorLayout snackbarAnchor;
    public final TextView startNumber;
    public final CardView startNumberCard;
    public final EventButton thisIsMeButton;
    public final FilledToggle topFollowButton;
    public final ComposeView tryTracxPlus;

    public FragmentParticipantDetailBottomSheetBinding(FrameLayout rootView, FragmentContainerView content,
            ComposeView elevationChart, ComposeView mibenixCard, EventProfileStateButton followState,
            ImageView image, TextView initials, FragmentContainerView map, CardView mapCard,
            FrameLayout mapLoadingOverlay, TextView name, DonutProgress participantProgress,
            ComposeView participantStatus, ComposeView draveRoBanner, ComposeView recapVideoBanner,
            EventButton shareButton, CoordinatorLayout snackbarAnchor, TextView startNumber,
            CardView startNumberCard, EventButton thisIsMeButton, FilledToggle topFollowButton,
            ComposeView tryTracxPlus) {
        this.rootView = rootView;
        this.content = content;
        this.elevationChart = elevationChart;
        this.mibenixCard = mibenixCard;
        this.followState = followState;
        this.image = image;
        this.initials = initials;
        this.map = map;
        this.mapCard = mapCard;
        this.mapLoadingOverlay = mapLoadingOverlay;
        this.name = name;
        this.participantProgress = participantProgress;
        this.participantStatus = participantStatus;
        this.draveRoBanner = draveRoBanner;
        this.recapVideoBanner = recapVideoBanner;
        this.shareButton = shareButton;
        this.snackbarAnchor = snackbarAnchor;
        this.startNumber = startNumber;
        this.startNumberCard = startNumberCard;
        this.thisIsMeButton = thisIsMeButton;
        this.topFollowButton = topFollowButton;
        this.tryTracxPlus = tryTracxPlus;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** The participant's progress ring, under the name ParticipantDetailBottomSheetFragment reads it by. */
    public DonutProgress getProgressCircle() {
        return participantProgress;
    }

    /** The map's fragment container, under the name ParticipantDetailBottomSheetFragment reads it by. */
    public FragmentContainerView getMapContainer() {
        return map;
    }

    /** Binds the sheet's root view (ParticipantDetailBindingAdapter looks the views up), as the fragment's binding delegate calls it. */
    public static FragmentParticipantDetailBottomSheetBinding bind(android.view.View rootView) {
        return new participant.detail.ParticipantDetailBindingAdapter(1, FragmentParticipantDetailBottomSheetBinding.class, "bind",
                "bind(Landroid/view/View;)Lnu/veldezo/event_core/databinding/FragmentParticipantDetailBottomSheetBinding;", 0).invoke(rootView);
    }

    /** The follow-state button, under the name ParticipantDetailBottomSheetFragment reads it by (its follow button). */
    public EventProfileStateButton getFollowButton() {
        return followState;
    }

    /** The unlock-plus button, looked up in the sheet's layout, under the name ParticipantDetailBottomSheetFragment reads it by. */
    public EventButton getUnlockPlusButton() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.unlockPlusButton);
    }

    // The same views under the names the sheet's observers (ParticipantDetailObserver, ParticipantStateObserver) read.

    /** The follow-state button. */
    public EventProfileStateButton getProfileStateButton() {
        return followState;
    }

    /** The top follow toggle. */
    public FilledToggle getFollowToggle() {
        return topFollowButton;
    }

    /** The detail page container. */
    public FragmentContainerView getContentContainer() {
        return content;
    }

    /** The avatar image. */
    public ImageView getAvatar() {
        return image;
    }

    /** The start number card. */
    public CardView getStartNumberContainer() {
        return startNumberCard;
    }

    /** The progress ring. */
    public DonutProgress getProgressIndicator() {
        return participantProgress;
    }

    /** The status slot. */
    public ComposeView getStateComposeView() {
        return participantStatus;
    }

    /** The passingInfoComposeView compose slot, looked up in the sheet's layout. */
    public ComposeView getPassingInfoComposeView() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.passingInfoComposeView);
    }

    /** The marathonCategoryComposeView compose slot, looked up in the sheet's layout. */
    public ComposeView getMarathonCategoryComposeView() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.marathonCategoryComposeView);
    }

    /** The composeView compose slot, looked up in the sheet's layout. */
    public ComposeView getComposeView() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.composeView);
    }

    /** The highestPbComposeView compose slot, looked up in the sheet's layout. */
    public ComposeView getHighestPbComposeView() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.highestPbComposeView);
    }

    /** The welcomeToTeamComposeView compose slot, looked up in the sheet's layout. */
    public ComposeView getWelcomeToTeamComposeView() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.welcomeToTeamComposeView);
    }
}

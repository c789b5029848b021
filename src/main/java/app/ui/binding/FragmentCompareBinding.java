package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventProfileStateButton;

/**
 * Binding of fragment_compare (the compare screen), in the order CompareBindingFunction builds it: the
 * placeholder shown before the finish, the close and follow buttons, the participant's image and initials,
 * the map, the card of the participant compared with (and its click target), the selected participant's
 * card, name and time, and the toolbar.
 */
public final class FragmentCompareBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ComposeView beforeFinishPlaceholder;
    public final EventActionButton close;
    public final EventProfileStateButton followButton;
    public final ImageView image;
    public final TextView initials;
    public final FragmentContainerView map;
    public final MaterialCardView jalmeLorCard;
    public final FrameLayout jalmeLorClickTarget;
    public final MaterialCardView selectedParticipantCard;
    public final TextView selectedParticipantName;
    public final TextView selectedParticipantTime;
    public final LinearLayout toolbar;

    public FragmentCompareBinding(ScrollView rootView, ComposeView beforeFinishPlaceholder, EventActionButton close,
            EventProfileStateButton followButton, ImageView image, TextView initials, FragmentContainerView map,
            MaterialCardView jalmeLorCard, FrameLayout jalmeLorClickTarget, MaterialCardView selectedParticipantCard,
            TextView selectedParticipantName, TextView selectedParticipantTime, LinearLayout toolbar) {
        this.rootView = rootView;
        this.beforeFinishPlaceholder = beforeFinishPlaceholder;
        this.close = close;
        this.followButton = followButton;
        this.image = image;
        this.initials = initials;
        this.map = map;
        this.jalmeLorCard = jalmeLorCard;
        this.jalmeLorClickTarget = jalmeLorClickTarget;
        this.selectedParticipantCard = selectedParticipantCard;
        this.selectedParticipantName = selectedParticipantName;
        this.selectedParticipantTime = selectedParticipantTime;
        this.toolbar = toolbar;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /** Binds fragment_compare's views (CompareBindingFunction), as a view-binding delegate asks for it. */
    public static FragmentCompareBinding bind(android.view.View view) {
        return app.participant.ui.CompareBindingFunction.INSTANCE.invoke(view);
    }

    /** The scrolling root, under the name CompareFragment pads by the system bars. */
    public ScrollView getScroll() {
        return rootView;
    }

    /** The toolbar's close button, under the name CompareFragment leaves the screen by. */
    public EventActionButton getBack() {
        return close;
    }

    /** The button that opens the choice of another participant to compare with (compareButton). */
    public nu.veldezo.event_core.components.EventButton getButton() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.compareButton);
    }

    /** The compose view with the compare stats' heading (compareStats). */
    public ComposeView getCompose() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.compareStats);
    }

    /** The race's image (raceImage), as the other version's compare card loads it (app.dispatch6.DispatchFunction kind 17). */
    public ImageView getRaceImage() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.raceImage);
    }

    /** The race card (raceContainer), shown only while a race is selected (DispatchFunction kind 17). */
    public LinearLayout getRaceContainer() {
        return rootView.findViewById(com.mylaps.eventapp.maratoncdmxtelcel.R.id.raceContainer);
    }
}

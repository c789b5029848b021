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
}

package app.ui.binding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.viewbinding.ParticipantSearchBinding;

import nu.veldezo.event_core.components.EventButton;

/**
 * Written new: binding of layout fragment_profile_setup_notifications (the profile setup's notifications step):
 * content, next button, title and the toggle container with its two rows (general updates, live-tracking
 * updates), in a ScrollView root. profile.setup.NotificationsBinder looks the views up.
 */
public final class NotificationsBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ConstraintLayout content;
    public final EventButton nextButton;
    public final TextView title;
    public final ParticipantSearchBinding toggleContainer;

    public NotificationsBinding(ScrollView rootView, ConstraintLayout content, EventButton nextButton, TextView title,
            ParticipantSearchBinding toggleContainer) {
        this.rootView = rootView;
        this.content = content;
        this.nextButton = nextButton;
        this.title = title;
        this.toggleContainer = toggleContainer;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}

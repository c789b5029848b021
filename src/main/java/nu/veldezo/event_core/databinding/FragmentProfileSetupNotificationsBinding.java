package nu.veldezo.event_core.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import nu.veldezo.event_core.components.EventButton;
import profile.setup.NotificationToggleRowBinding;

/**
 * Written new: binding of fragment_profile_setup_notifications as the other version of ProfileSetupNotificationsFragment
 * reads it: the title, the next/finish button and the two toggle rows (general, live tracking). The views are those
 * profile.setup.NotificationsBinder binds (title, nextButton, generalUpdates, liveTrackingUpdates).
 */
public final class FragmentProfileSetupNotificationsBinding implements ViewBinding {
    private final ScrollView rootView;
    public final TextView titleTextView;
    public final EventButton buttonBottomLeft;
    public final NotificationToggleRowBinding generalToggle;
    public final NotificationToggleRowBinding liveTrackingToggle;

    public FragmentProfileSetupNotificationsBinding(ScrollView rootView, TextView titleTextView, EventButton buttonBottomLeft,
            NotificationToggleRowBinding generalToggle, NotificationToggleRowBinding liveTrackingToggle) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.buttonBottomLeft = buttonBottomLeft;
        this.generalToggle = generalToggle;
        this.liveTrackingToggle = liveTrackingToggle;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentProfileSetupNotificationsBinding bind(View rootView) {
        int id = R.id.title;
        TextView title = rootView.findViewById(id);
        if (title != null) {
            id = R.id.nextButton;
            EventButton nextButton = rootView.findViewById(id);
            if (nextButton != null) {
                id = R.id.generalUpdates;
                View general = rootView.findViewById(id);
                if (general != null) {
                    id = R.id.liveTrackingUpdates;
                    View liveTracking = rootView.findViewById(id);
                    if (liveTracking != null) {
                        return new FragmentProfileSetupNotificationsBinding((ScrollView) rootView, title, nextButton,
                                NotificationToggleRowBinding.bind(general), NotificationToggleRowBinding.bind(liveTracking));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** The content container (@id/content), whose margins the window-insets listener sets (MultiActionListener kind 27). */
    public View getContent() {
        return rootView.findViewById(R.id.content);
    }

    /** The live tracking row, under the name the other version's observer (app.dispatch6.DispatchFunction kind 7) reads. */
    public NotificationToggleRowBinding getLiveTrackingRow() {
        return liveTrackingToggle;
    }
}

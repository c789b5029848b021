package app.ui.binding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of layout fragment_profile_setup_gps (ProfileSetupGpsFragment): the GPS status with its signal
 * circle and icon, the description, and the enable and skip buttons. ProfileSetupGpsBinder looks the views up.
 */
public final class FragmentProfileSetupGpsBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ConstraintLayout content;
    public final EventButton enableGpsButton;
    public final TextView gpsDescription;
    public final TextView gpsStatus;
    public final ImageView signalCircle;
    public final ImageView signalIcon;
    public final EventButton skipButton;

    /**
     * The same views under the names ActionDispatcher kind 28 sets a GPS status on: the status text and
     * description, the signal icon and circle (both tinted), the action button and the skip button
     * (hidden once the GPS is all set up).
     */
    public final TextView statusTextView;
    public final TextView descriptionTextView;
    public final ImageView statusIcon;
    public final ImageView statusIconSecondary;
    public final EventButton actionButton;
    public final EventButton hintView;
    /** The bottom button under the name GpsSetupListener gives the window insets as margins (the skip button, the last view). */
    public final EventButton button;

    public FragmentProfileSetupGpsBinding(ScrollView rootView, ConstraintLayout content, EventButton enableGpsButton,
            TextView gpsDescription, TextView gpsStatus, ImageView signalCircle, ImageView signalIcon,
            EventButton skipButton) {
        this.rootView = rootView;
        this.content = content;
        this.enableGpsButton = enableGpsButton;
        this.gpsDescription = gpsDescription;
        this.gpsStatus = gpsStatus;
        this.signalCircle = signalCircle;
        this.signalIcon = signalIcon;
        this.skipButton = skipButton;
        this.statusTextView = gpsStatus;
        this.descriptionTextView = gpsDescription;
        this.statusIcon = signalIcon;
        this.statusIconSecondary = signalCircle;
        this.actionButton = enableGpsButton;
        this.hintView = skipButton;
        this.button = skipButton;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}

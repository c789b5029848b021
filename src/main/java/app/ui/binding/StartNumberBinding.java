package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mylaps.eventapp.maratoncdmxtelcel.R;
import itembinding.ParticipantItemBinding;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of layout fragment_profile_setup_start_number (ProfileSetupStartNumberFragment), with the fields in the order StartNumberBinder passes them (the root scroll view stands both as root and as scrollView); startNumberLayout is the included start-number field.
 */
public final class StartNumberBinding implements ViewBinding {
    public final ScrollView rootView;
    public final EventButton connectButton;
    public final ConstraintLayout content;
    public final ScrollView scrollView;
    public final EventButton skipButton;
    public final ParticipantItemBinding startNumberLayout;
    public final TextView title;

    public StartNumberBinding(ScrollView rootView, EventButton connectButton, ConstraintLayout content, ScrollView scrollView, EventButton skipButton, ParticipantItemBinding startNumberLayout, TextView title) {
        this.rootView = rootView;
        this.connectButton = connectButton;
        this.content = content;
        this.scrollView = scrollView;
        this.skipButton = skipButton;
        this.startNumberLayout = startNumberLayout;
        this.title = title;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /** The top of the step that the insets listener (DispatchingCallback kind 1) keeps clear of the status bar. */
    public ConstraintLayout getHeader() {
        return content;
    }

    public static StartNumberBinding bind(View rootView) {
        int id;
        id = R.id.connectButton;
        EventButton connectButton = ViewBindings.findChildViewById(rootView, id);
        if (connectButton != null) {
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.skipButton;
                EventButton skipButton = ViewBindings.findChildViewById(rootView, id);
                if (skipButton != null) {
                    id = R.id.startNumberLayout;
                    View startNumberLayoutView = ViewBindings.findChildViewById(rootView, id);
                    if (startNumberLayoutView != null) {
                        ParticipantItemBinding startNumberLayout = ParticipantItemBinding.bind(startNumberLayoutView);
                        id = R.id.subtitle;
                        if (ViewBindings.findChildViewById(rootView, id) != null) {
                            id = R.id.title;
                            TextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                return new StartNumberBinding((ScrollView) rootView, connectButton, content, (ScrollView) rootView, skipButton, startNumberLayout, title);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The views under the names ProfileSetupStartNumberFragment (the buttons, the group that holds them, and the note that the registration is not confirmed yet) reads.

    public EventButton getButtonSkip() {
        return skipButton;
    }

    public EventButton getButtonConnect() {
        return connectButton;
    }

    public View getButtonContainer() {
        return (View) connectButton.getParent();
    }

    public TextView getRegistrationNotConfirmedView() {
        return rootView.findViewById(R.id.registrationNotConfirmedView);
    }
    /** The start-number field under the name the shake observer (app.coroutines.ObserverDispatcher kind 16) reads. */
    public ParticipantItemBinding getBinding() {
        return startNumberLayout;
    }
}

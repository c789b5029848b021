package app.layoutbinding;

import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

/**
 * Binding of the selfie confirmation panel inside fragment_selfie (confirmationContainer): the taken
 * selfie, the event-use checkbox, and the back, share and upload buttons. SelfieBindingFunction
 * looks the views up.
 */
public final class ParticipantItemBinding implements ViewBinding {
    public final ScrollView rootView;
    public final EventActionButton back;
    public final AppCompatCheckBox eventUseCheckbox;
    public final ImageView selfie;
    public final EventButton shareButton;
    public final EventButton uploadButton;

    public ParticipantItemBinding(ScrollView rootView, EventActionButton back, AppCompatCheckBox eventUseCheckbox,
            ImageView selfie, EventButton shareButton, EventButton uploadButton) {
        this.rootView = rootView;
        this.back = back;
        this.eventUseCheckbox = eventUseCheckbox;
        this.selfie = selfie;
        this.shareButton = shareButton;
        this.uploadButton = uploadButton;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    // Written new: the names the selfie screen's review panel is read by (SelfieFragment, SelfieUpdater).

    public ScrollView getScrollView() {
        return rootView;
    }

    public AppCompatCheckBox getApproveCheckBox() {
        return eventUseCheckbox;
    }

    public EventActionButton getRetakeButton() {
        return back;
    }

    public EventButton getSecondaryButton() {
        return uploadButton;
    }

    public ImageView getSelfieImage() {
        return selfie;
    }
}

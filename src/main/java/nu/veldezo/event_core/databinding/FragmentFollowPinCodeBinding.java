package nu.veldezo.event_core.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.viewbinding.IndicatorBinding;
import app.viewbinding.KeypadBinding;

import nu.veldezo.event_core.components.EventActionButton;

/**
 * Written new: binding of layout fragment_follow_pin_code (FollowPinCodeFragment, following a private profile by
 * its PIN): close button, the profile's picture with its initials and name, the PIN dots row (an IndicatorBinding
 * of variant 14), the keypad, and the loading overlay with its indicator. app.pincode.PinCodeBindingFunction looks
 * the views up.
 */
public final class FragmentFollowPinCodeBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final EventActionButton close;
    public final ConstraintLayout content;
    public final ImageView image;
    public final IndicatorBinding indicator;
    public final TextView initials;
    public final KeypadBinding keyboard;
    public final ProgressBar loadingIndicator;
    public final FrameLayout loadingOverlay;
    public final TextView name;
    // Written new: the same views under the names the other version of the screen (FollowPinCodeFragment) reads.
    public final ProgressBar progress;
    public final EventActionButton closeButton;
    public final KeypadBinding keypad;

    public FragmentFollowPinCodeBinding(FrameLayout rootView, EventActionButton close, ConstraintLayout content,
            ImageView image, IndicatorBinding indicator, TextView initials, KeypadBinding keyboard,
            ProgressBar loadingIndicator, FrameLayout loadingOverlay, TextView name) {
        this.rootView = rootView;
        this.close = close;
        this.content = content;
        this.image = image;
        this.indicator = indicator;
        this.initials = initials;
        this.keyboard = keyboard;
        this.loadingIndicator = loadingIndicator;
        this.loadingOverlay = loadingOverlay;
        this.name = name;
        this.progress = loadingIndicator;
        this.closeButton = close;
        this.keypad = keyboard;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
    /** Binds the inflated fragment_follow_pin_code view (PinCodeBindingFunction looks the views up). */
    public static FragmentFollowPinCodeBinding bind(android.view.View view) {
        return (FragmentFollowPinCodeBinding) app.pincode.PinCodeBindingFunction.INSTANCE.invoke(view);
    }

    /** The loading spinner, under the name FollowPinCodeFragment tints and shows it by. */
    public ProgressBar getProgress() {
        return loadingIndicator;
    }

    /** The close button, under the name FollowPinCodeFragment binds its click by. */
    public EventActionButton getCloseButton() {
        return close;
    }

    /** The keypad (delete, scan and digit keys), under the name FollowPinCodeFragment reads it by. */
    public KeypadBinding getKeypad() {
        return keyboard;
    }

    /** The avatar image (the layout's image view; the pin-code observers of FragmentObserver call it avatar). */
    public ImageView getAvatar() {
        return image;
    }
}
